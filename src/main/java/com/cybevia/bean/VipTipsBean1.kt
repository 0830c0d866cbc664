package com.cybevia.bean

/**
 * 会员权益/播报
 * vip and svip are the texts shown on the two member cards.
 */
data class VipTipsBean1(
    var vip: String = "",
    var svip: String = ""
)
