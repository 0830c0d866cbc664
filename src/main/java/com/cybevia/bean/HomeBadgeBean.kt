package com.cybevia.bean

/**
 * 首页求剧/问答角标
 */
data class HomeBadgeBean(
    var problemCount: Int = 0,
    var seekDramaCount: Int = 0
)
