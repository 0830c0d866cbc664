/*
 * Suspends on apiService.threeDayUseEndTime and returns its BaseResponse of String without parsing
 * the payload.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestThreeDayUseEndTime(): BaseResponse<String> {
    return apiService.threeDayUseEndTime()
}
