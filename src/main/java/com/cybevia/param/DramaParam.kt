package com.cybevia.param

/**
 * 搜索短剧参数
 */
data class DramaParam(
    var name: String? = "",
    var relatedName: String? = "",
    val subjectId: String? = "",
    val state: String? = "",
    val classId: String? = "",
    val memberId: String? = "",
    val pageSize: String? = "",
    val pageNum: String? = "",
    val orderByColumn: String? = "",
    val isAsc: String? = "",
    val dramaId: String? = "",
    val isMini: String? = "0",
    val dramaSeriesId: String? = "",
)
