package com.cybevia.param

/**
 * 旧版 AI 聊天 发送消息 参数
 */
data class AddMessageParam(
    var message: String = ""
)
