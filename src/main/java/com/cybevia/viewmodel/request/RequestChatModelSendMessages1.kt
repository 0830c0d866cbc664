/*
 * Suspending RequestChatModel extension that sends a SendMessageParam through
 * apiService.sendMessages and returns the response wrapping a ChatMessageListBean.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.param.SendMessageParam
import com.cybevia.ui.bot.bean.ChatMessageListBean

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelSendMessages(param: SendMessageParam): BaseResponse<ChatMessageListBean> {
    return apiService.sendMessages(param)
}
