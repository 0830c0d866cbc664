/*
 * Suspends while passing the string parameter map straight to the API service's messagesList call.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object MessagesListRequest {
    suspend operator fun invoke(params: HashMap<String, String>) =
        getApiService().messagesList(params)
}
