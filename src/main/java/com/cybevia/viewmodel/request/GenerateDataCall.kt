/*
 * Suspend callable that calls apiService.generateData and returns a BaseResponse holding one
 * BotListBean.
 */
package com.cybevia.viewmodel.request

import com.cybevia.bean.BotListBean
import com.cybevia.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class GenerateDataCall {
    suspend operator fun invoke(): BaseResponse<BotListBean> = apiService.generateData()
}
