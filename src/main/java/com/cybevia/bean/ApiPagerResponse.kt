package com.cybevia.bean

import java.io.Serializable

/**
 * 分页数据: the server sends rows, total, pageNum and pageSize. The other names the screens read
 * (records, list, listData, totalSize, hasNext) are views of those four, so one shape serves all.
 */
data class ApiPagerResponse<T>(
    var rows: T,
    var total: Int = 0,
    var pageNum: Int = 1,
    var pageSize: Int = 20
) : Serializable {

    // Lets Gson build it through a constructor, so missing paging fields keep their defaults.
    @Suppress("UNCHECKED_CAST")
    constructor() : this(null as T)

    val records: T get() = rows

    val list: T get() = rows

    val listData: T get() = rows

    val totalSize: Int get() = total

    /** More pages follow this one. */
    val hasNext: Boolean get() = pageNum * pageSize < total

    fun isEmpty() = (rows as? Collection<*>)?.isEmpty() ?: true

    fun isRefresh() = pageNum <= 1
}
