package com.cybevia.bean

/**
 * 免费收听时长
 * Durations are seconds; memberIdentity 1 plain, 2 VIP, 3 SVIP.
 */
data class FreeDurationBean(
    var freeDuration: Long = 0,
    var dailyFreeDuration: Long = 0,
    var dailyMaxFreeTime: Long = 0,
    var memberIdentity: Int = 1,
    var expiryTime: String = ""
)
