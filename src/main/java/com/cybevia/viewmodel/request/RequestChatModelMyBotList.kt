/*
 * Suspending extension on RequestChatModel that forwards a query map to apiService.myBotList and
 * returns its paged response unchanged.
 */
package com.cybevia.viewmodel.request

import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.BotListBean
import com.cybevia.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelMyBotList(hashMap: HashMap<String, String>): BaseResponse<ApiPagerResponse<List<BotListBean>>> {
    return apiService.myBotList(hashMap)
}
