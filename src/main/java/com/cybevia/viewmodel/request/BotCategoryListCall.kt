/*
 * Suspend callable that fetches the bot category list from apiService and takes no arguments.
 */
package com.cybevia.viewmodel.request

import com.cybevia.bean.BotCategroyListBean
import com.cybevia.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class BotCategoryListCall {
    suspend operator fun invoke() : BaseResponse<List<BotCategroyListBean>> = apiService.getBotCategoryList()
}
