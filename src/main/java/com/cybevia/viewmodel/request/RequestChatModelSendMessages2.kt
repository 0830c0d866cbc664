/*
 * Stamps the stored uuid on the received bean, then publishes it via model.sendMessagesResult.
 */
package com.cybevia.viewmodel.request

import com.cybevia.ui.bot.bean.ChatMessageListBean

internal class RequestChatModelSendMessages2(private val uuid: String, private val model: RequestChatModel) : Function1<ChatMessageListBean, Unit> {
    override fun invoke(it: ChatMessageListBean) {
        // Set before publishing, so the published bean already carries the uuid.
        it.uuid = uuid
        // 成功回调
        model.sendMessagesResult.value = it
    }
}
