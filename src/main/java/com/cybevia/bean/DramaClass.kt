package com.cybevia.bean

/**
 * 剧分类
 * choose is local selection state.
 */
data class DramaClass(
    var classId: String = "",
    var className: String = "",
    var choose: Boolean = false
)
