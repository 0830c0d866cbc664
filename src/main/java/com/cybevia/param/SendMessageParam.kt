package com.cybevia.param

/**
 * 短剧 发送消息 参数
 *
 * @param botId bot ID (必填)
 * @param content 消息内容 (必填)
 * @param sceneId 场景ID (可选)
 */
data class SendMessageParam(
    val botId: String,
    val content: String,
    val sceneId: String? = null,
)
