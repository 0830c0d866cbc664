/*
 * Passes a message id to the API service's messagesDuration call and returns its suspended result.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object MessagesDurationRequest {
    suspend operator fun invoke(id: String) = getApiService().messagesDuration(id)
}
