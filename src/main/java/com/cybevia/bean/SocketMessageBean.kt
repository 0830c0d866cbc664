package com.cybevia.bean

/**
 * 播放页 socket 消息
 * type "join" is someone entering the episode; onlineUsers are their avatars.
 */
data class SocketMessageBean(
    var type: String = "",
    var username: String = "",
    var avatar: String = "",
    var onlineNum: Int = 0,
    var onlineUsers: ArrayList<String> = arrayListOf()
)
