package com.cybevia.bean

/**
 * AI 聊天背景图
 */
data class GetAiChatBackgroundImgBean(
    var backgroundImg: String = ""
)
