package com.cybevia.bean

/**
 * 求剧查重结果
 * state: 0 not listed yet, 1 on the shelf, 2 planned.
 */
data class CheckDramaBean(
    var dramaId: String = "",
    var state: Int = 0
)
