/*
 * Returns apiService.getCdnList's BaseResponse holding an ArrayList of CdnBean unchanged; any
 * exception thrown by the call propagates.
 */
package com.cybevia.viewmodel.request

import com.cybevia.bean.CdnBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun requestCdnList(): BaseResponse<ArrayList<CdnBean>> {
    return apiService.getCdnList()
}
