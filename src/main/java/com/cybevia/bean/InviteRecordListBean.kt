package com.cybevia.bean

/**
 * 邀请记录
 * id goes back when the reward is received.
 */
data class InviteRecordListBean(
    var id: String = "",
    var userName: String = "",
    var avatar: String = "",
    var createTime: String = "",
    var vipDays: Int = 0,
    // 0 waiting to be received, 1 received
    var state: Int = 0
)
