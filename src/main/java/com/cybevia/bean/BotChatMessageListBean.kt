package com.cybevia.bean

/**
 * 聊过的 bot 及最后一条消息
 */
data class BotChatMessageListBean(
    var botId: String = "",
    var botName: String = "",
    var avatarUrl: String = "",
    var categoryId: String = "",
    var lastMsg: String = "",
    var lastMsgTime: String = "",
    var unReadNum: Int = 0
)
