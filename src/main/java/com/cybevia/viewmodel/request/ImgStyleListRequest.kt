/*
 * Suspending call with no arguments that returns whatever the API service's imgStyleList call
 * returns.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object ImgStyleListRequest {
    suspend operator fun invoke() = getApiService().imgStyleList()
}
