/*
 * Suspending RequestChatModel extension that takes no arguments and returns
 * apiService.sexualOrientationList's response as is.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.bean.SexualOrientationListBean

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelSexualOrientationList(): BaseResponse<List<SexualOrientationListBean>> {
    return apiService.sexualOrientationList()
}
