/*
 * Suspend callable that asks apiService for generated replies for botId and returns them as a list
 * of strings.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class GenerateReplyCall(private val botId: String) {
    suspend operator fun invoke(): BaseResponse<List<String>> = apiService.generateReply(botId)
}
