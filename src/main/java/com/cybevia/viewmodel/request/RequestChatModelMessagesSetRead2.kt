/*
 * Callback that accepts any value and returns without doing anything.
 */
package com.cybevia.viewmodel.request

internal object RequestChatModelMessagesSetRead2 : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        //设置已读成功
    }
}
