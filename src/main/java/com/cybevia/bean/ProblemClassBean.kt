package com.cybevia.bean

/**
 * 问题种类
 * problemClass "-1" and "0" are local entries; isChoose is local selection state.
 */
data class ProblemClassBean(
    var problemClass: String = "",
    var problemClassName: String = "",
    var isChoose: Boolean = false
) {
    // Some callers spell the selection flag choose.
    var choose: Boolean
        get() = isChoose
        @JvmName("setChooseFlag") set(value) {
            isChoose = value
        }
}
