package com.cybevia.bean

/**
 * 旧版 AI 聊天消息
 * The first seven parameters are positional at the call sites; uuid ties a local row to its send.
 */
data class ChatListBean(
    var id: String = "",
    var content: String = "",
    var createTime: String = "",
    var audioUrl: String = "",
    var memberId: String = "",
    var duration: Long = 0,
    var role: String = "",
    var msgType: Int = 0,
    var uuid: String = ""
)
