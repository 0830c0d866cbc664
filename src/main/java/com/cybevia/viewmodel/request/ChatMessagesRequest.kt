/*
 * Suspends while passing the string parameter map straight to the API service's
 * getMessagesChatList call.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object ChatMessagesRequest {
    suspend operator fun invoke(params: HashMap<String, String>) =
        getApiService().getMessagesChatList(params)
}
