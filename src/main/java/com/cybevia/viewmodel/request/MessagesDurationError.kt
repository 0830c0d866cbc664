/*
 * Error callback bound to one chat message and a RequestChatModel, so a failed lookup still
 * publishes that message.
 */
package com.cybevia.viewmodel.request

import com.cybevia.ui.bot.bean.ChatMessageListBean
import me.hgj.jetpackmvvm.network.AppException

class MessagesDurationError(
    private val chatMessageListBean: ChatMessageListBean,
    private val model: RequestChatModel
) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        // Duration is set to 0 so the message carries a defined value.
        chatMessageListBean.duration = 0L
        // Posted to the same messagesDurationResult as the success path, so observers handle both
        // outcomes through one channel.
        model.messagesDurationResult.value = chatMessageListBean
    }
}
