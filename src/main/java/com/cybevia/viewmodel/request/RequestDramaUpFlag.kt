/*
 * Suspends on apiService.getDramaUpFlag and hands back its BaseResponse of Int as is.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestDramaUpFlag(): BaseResponse<Int> {
    return apiService.getDramaUpFlag()
}
