/*
 * Holds one chat message record; the nullable string fields default to empty, while duration,
 * isRead and msgType must always be passed.
 */
package com.cybevia.ui.bot.bean

data class ChatMessageListBean(
    var audioUrl: String?="",
    val botId: String?="",
    var content: String?="",
    var createTime: String?="",
    var duration: Long,
    val isRead: Int,
    var messageId: String?="",
    var msgType: Int,
    var role: String?="",
    val subjectId: String?="",
    var userId: String?="",
    var uuid: String?=""
)
