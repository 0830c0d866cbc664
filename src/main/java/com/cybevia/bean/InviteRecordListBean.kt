package com.cybevia.bean

/**
 * 邀请记录
 * id goes back when the reward is received.
 */
data class InviteRecordListBean(
    var id: String = ""
)
