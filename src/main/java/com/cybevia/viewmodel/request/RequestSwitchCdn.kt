/*
 * Passes lineId straight to apiService.changeCdn and returns its BaseResponse of Any unchanged.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestSwitchCdn(lineId:String):BaseResponse<Any>{
    return apiService.changeCdn(lineId)
}
