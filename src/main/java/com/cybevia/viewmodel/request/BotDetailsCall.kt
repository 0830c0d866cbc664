/*
 * Suspend callable that requests the details of the bot whose botId it was constructed with.
 */
package com.cybevia.viewmodel.request

import com.cybevia.bean.BotListBean
import com.cybevia.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class BotDetailsCall(private val botId: String) {
    suspend operator fun invoke(): BaseResponse<BotListBean> = apiService.botDetails(botId)
}
