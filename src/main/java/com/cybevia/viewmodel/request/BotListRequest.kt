/*
 * Suspends while passing the string parameter map straight to the API service's getBotList call.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object BotListRequest {
    suspend operator fun invoke(params: HashMap<String, String>) =
        getApiService().getBotList(params)
}
