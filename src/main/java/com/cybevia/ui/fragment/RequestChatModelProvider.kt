/*
 * Supplies a new RequestChatModel each time the function object is invoked.
 */
package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestChatModel

private object RequestChatModelProvider : () -> RequestChatModel {
    override fun invoke(): RequestChatModel {
        return RequestChatModel()
    }
}
