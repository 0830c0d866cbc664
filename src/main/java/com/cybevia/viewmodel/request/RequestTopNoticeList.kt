/*
 * Returns apiService.topNoticeList's BaseResponse holding a List of NoticeBean unchanged, and must
 * be called from a coroutine.
 */
package com.cybevia.viewmodel.request

import com.cybevia.bean.NoticeBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestTopNoticeList(): BaseResponse<List<NoticeBean>> {
    return apiService.topNoticeList()
}
