package com.cybevia.bean

/**
 * 弹幕
 * bulletScreenTime is the second of the episode the barrage belongs to.
 * The list endpoint may group barrages by sender in moderatorBarrage and vipBarrage.
 */
data class BarrageBean(
    var content: String? = "",
    var bulletScreenTime: Long = 0,
    var timeline: Int = 0,
    var memberIdentity: Int = 1,
    var moderatorBarrage: ArrayList<BarrageBean>? = null,
    var vipBarrage: ArrayList<BarrageBean>? = null
) {
    // A barrage made on the device from the bar's whole seconds.
    constructor(bulletScreenTime: Int, content: String?) : this(content = content, bulletScreenTime = bulletScreenTime.toLong())
}
