/*
 * Suspend callable that fetches the bot level list from apiService and takes no arguments.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.bean.BotLevelListBean

import me.hgj.jetpackmvvm.network.BaseResponse

internal class BotLevelListCall {
    suspend operator fun invoke() : BaseResponse<List<BotLevelListBean>> = apiService.getBotLevelList()
}
