package com.cybevia.bean

/**
 * 签到日
 * integralNum is shown as text.
 */
data class SignListBean(
    var dayNum: Int = 0,
    var integralNum: String = "",
    var isSign: Boolean = false
)
