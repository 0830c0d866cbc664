/*
 * Creates a new RequestChatModel on each invoke instead of sharing one instance.
 */
package com.cybevia.ui.drama

import com.cybevia.viewmodel.request.RequestChatModel

object DramaDetailActivityRequestChatModelProvider : Function0<RequestChatModel> {
    override fun invoke(): RequestChatModel = RequestChatModel()
}
