package com.cybevia.bean

/**
 * 榜单名
 * Built by the app only.
 */
data class RadioSubjectListBean(
    var name: String = "",
    var subjectId: String = "",
    var isChoose: Boolean = false
) {
    // The home ranking tabs spell the selection flag choose.
    var choose: Boolean
        get() = isChoose
        @JvmName("setChooseFlag") set(value) {
            isChoose = value
        }
}
