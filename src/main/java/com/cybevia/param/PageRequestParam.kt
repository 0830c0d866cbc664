package com.cybevia.param

/**
 * 分页请求参数
 */
data class PageRequestParam(
    /** 页面大小 */
    val pageSize: Int = 20,
    /** 页码 */
    val pageNum: Int = 1,
    val botId: String? = null,
    val sceneId: String? = null,
    val orderByColumn: String? = null,
    val dramaSeriesId: String? = null,
    val orderMethod: String? = null,
    val userId: String? = null,
    val type: Int? = null,
    val botType: Int? = null,
    val categoryId: String? = null,
    val dramaId: String? = null,
    val isAsc: String? = null
)
