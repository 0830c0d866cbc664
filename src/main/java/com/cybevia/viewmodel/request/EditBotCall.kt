/*
 * Sends the held AddBotParam to apiService.editBot, so edits use the same parameter type as adding
 * a bot.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.param.AddBotParam

import me.hgj.jetpackmvvm.network.BaseResponse

internal class EditBotCall(private val addBotParam: AddBotParam) {
    suspend operator fun invoke(): BaseResponse<Any> = apiService.editBot(addBotParam)
}
