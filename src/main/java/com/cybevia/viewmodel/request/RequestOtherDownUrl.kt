/*
 * Suspends on apiService.otherDownUrl and returns its BaseResponse of String unchanged.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestOtherDownUrl(): BaseResponse<String> {
    return apiService.otherDownUrl()
}
