/*
 * Suspend callable that fetches the list of bot labels from apiService and takes no parameters.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.bean.BotLabelBean

import me.hgj.jetpackmvvm.network.BaseResponse

internal class BotLabelListCall {
    suspend operator fun invoke(): BaseResponse<List<BotLabelBean>> = apiService.botLabelList()
}
