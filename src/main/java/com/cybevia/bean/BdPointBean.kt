package com.cybevia.bean

/**
 * 榜单指示点
 * selected marks the dot of the page shown.
 */
data class BdPointBean(
    var index: Int = 0,
    var selected: Boolean = false
)
