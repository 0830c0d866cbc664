/*
 * Suspending call with no arguments that returns the result of the API service's getModelList.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object ModelListRequest {
    suspend operator fun invoke() = getApiService().getModelList()
}
