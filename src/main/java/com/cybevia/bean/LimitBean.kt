package com.cybevia.bean

/**
 * 本地选项（会员标签、倍速）
 * Built by the app only: name is the text shown, valueF the speed.
 */
data class LimitBean(
    var name: String = "",
    var type: String = "",
    var vip: String = "",
    var isChoose: Boolean = false,
    var valueF: Float = 1f
) {
    /** A benefit card's id is its level ("VIP"/"SVIP"), which the purchase page takes as its type. */
    val id: String get() = type
}
