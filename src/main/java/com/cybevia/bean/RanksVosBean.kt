package com.cybevia.bean

/**
 * 首页榜单块的一个榜单
 * isChoose is local selection state.
 */
data class RanksVosBean(
    var rankId: String = "",
    var rankName: String = "",
    var isChoose: Boolean = false,
    var dramaInfoVos: ArrayList<RadioDramaBean>? = arrayListOf()
) {
    // Some callers spell the selection flag choose.
    var choose: Boolean
        get() = isChoose
        @JvmName("setChooseFlag") set(value) {
            isChoose = value
        }
}
