/*
 * Sends a SetReadMessageParam object, not a string map, to the API service's messagesSetRead call
 * as a suspending request.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService
import com.cybevia.ui.bot.param.SetReadMessageParam

object MessagesSetReadRequest {
    suspend operator fun invoke(params: SetReadMessageParam) =
        getApiService().messagesSetRead(params)
}
