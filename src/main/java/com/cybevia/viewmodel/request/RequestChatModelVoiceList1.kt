/*
 * Suspending RequestChatModel extension returning apiService.voiceList's response, a list of
 * VoiceListBean, unchanged.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.bean.VoiceListBean

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelVoiceList(): BaseResponse<List<VoiceListBean>> {
    return apiService.voiceList()
}
