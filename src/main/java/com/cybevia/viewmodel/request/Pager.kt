package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.viewmodel.state.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse

/** The page a paged list asks for next: isRefresh starts over at 1, each loaded page moves it on. */
internal class Pager(val pageSize: Int = 20) {
    var pageNum = 1

    fun start(isRefresh: Boolean): Int {
        if (isRefresh) pageNum = 1
        return pageNum
    }
}

/**
 * Loads the pager's next page through [block] (given pageNum and pageSize) and posts it to
 * [result] as a ListDataUiState; the pager moves on only when the page arrives.
 */
internal fun <T> BaseViewModel.requestPage(
    pager: Pager,
    isRefresh: Boolean,
    result: MutableLiveData<ListDataUiState<T>>,
    type: String = "",
    pageSize: Int = pager.pageSize,
    block: suspend (pageNum: Int, pageSize: Int) -> BaseResponse<ApiPagerResponse<ArrayList<T>>>
) {
    val pageNum = pager.start(isRefresh)
    request({ block(pageNum, pageSize) }, { page ->
        // Gson leaves rows null when the server sends none.
        val rows: ArrayList<T> = page.rows ?: arrayListOf()
        pager.pageNum = pageNum + 1
        result.value = ListDataUiState(
            isSuccess = true,
            isRefresh = pageNum == 1,
            isEmpty = rows.isEmpty(),
            hasMore = if (page.total > 0) pageNum * pageSize < page.total else rows.size >= pageSize,
            isFirstEmpty = pageNum == 1 && rows.isEmpty(),
            listData = rows,
            total = page.total.toString(),
            type = type
        )
    }, {
        result.value = ListDataUiState(
            isSuccess = false, errMessage = it.errorMsg, isRefresh = pageNum == 1, type = type
        )
    })
}

/** A whole (unpaged) list posted as one first page. */
internal fun <T> wholeList(rows: ArrayList<T>?, type: String = ""): ListDataUiState<T> {
    val list = rows ?: arrayListOf()
    return ListDataUiState(
        isSuccess = true, isRefresh = true, isEmpty = list.isEmpty(), isFirstEmpty = list.isEmpty(),
        listData = list, total = list.size.toString(), type = type
    )
}
