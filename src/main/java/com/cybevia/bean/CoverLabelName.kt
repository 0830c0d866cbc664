package com.cybevia.bean

/**
 * 封面角标
 * color is a "#RRGGBB" string; null keeps the badge's own colour.
 */
data class CoverLabelName(
    var labelName: String = "",
    var color: String? = null
)
