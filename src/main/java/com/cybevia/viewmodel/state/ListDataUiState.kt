package com.cybevia.viewmodel.state

/**
 * One loaded page of a list, as the list screens read it: whether it was the first page
 * (isRefresh), empty, the last one (hasMore), the rows, the server's total and, for the home
 * rankings, which section asked (type).
 */
class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf(),
    val total: String = "",
    val type: String = ""
)
