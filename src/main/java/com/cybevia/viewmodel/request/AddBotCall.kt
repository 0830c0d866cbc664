/*
 * Wraps one apiService.addBot request for the given AddBotParam as a suspend call that returns an
 * untyped BaseResponse.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.param.AddBotParam

import me.hgj.jetpackmvvm.network.BaseResponse

internal class AddBotCall(private val addBotParam: AddBotParam) {
    suspend operator fun invoke(): BaseResponse<Any> = apiService.addBot(addBotParam)
}
