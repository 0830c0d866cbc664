package com.cybevia.bean

/**
 * 文字标签项
 * isChoose is local selection state.
 */
data class HomeFunBean(
    var name: String = "",
    var isChoose: Boolean = false
)
