/*
 * Success callback paired with MessagesDurationError: it copies the fetched audio duration into
 * the bound message, then publishes that message on the model.
 */
package com.cybevia.viewmodel.request

import com.cybevia.ui.bot.bean.ChatMessageAudioBean
import com.cybevia.ui.bot.bean.ChatMessageListBean

class MessagesDurationSuccess(
    private val chatMessageListBean: ChatMessageListBean,
    private val model: RequestChatModel
) : (ChatMessageAudioBean) -> Unit {
    override fun invoke(audioBean: ChatMessageAudioBean) {
        chatMessageListBean.duration = audioBean.duration
        // Emits the same bean instance the caller supplied, now mutated, not a copy.
        model.messagesDurationResult.value = chatMessageListBean
    }
}
