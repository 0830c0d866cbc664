/*
 * Suspends on apiService.xiaolunboSwitch and returns its BaseResponse of String with no error
 * handling.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestXiaolunboSwitch(): BaseResponse<String> {
    return apiService.xiaolunboSwitch()
}
