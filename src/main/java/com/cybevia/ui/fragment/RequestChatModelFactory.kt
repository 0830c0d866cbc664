/*
 * Factory that creates a new RequestChatModel each time it is invoked.
 */
package com.cybevia.ui.fragment

import com.cybevia.viewmodel.request.RequestChatModel

internal object RequestChatModelFactory : () -> RequestChatModel {
    override fun invoke(): RequestChatModel {
        return RequestChatModel()
    }
}
