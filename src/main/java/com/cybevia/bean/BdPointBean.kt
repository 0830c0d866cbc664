package com.cybevia.bean

/**
 * 榜单指示点
 * selected marks the dot of the page shown.
 */
data class BdPointBean(
    var index: Int = 0,
    var selected: Boolean = false
) {
    // The home page and its ranking blocks call the index position and the flag choose/isChoose.
    var position: Int
        get() = index
        set(value) {
            index = value
        }

    var choose: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    var isChoose: Boolean
        get() = selected
        @JvmName("setIsChoose") set(value) {
            selected = value
        }
}
