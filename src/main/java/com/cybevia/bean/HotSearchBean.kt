package com.cybevia.bean

/**
 * 热门搜索词
 * keyword is what a click searches for.
 */
data class HotSearchBean(
    var keyword: String = ""
)
