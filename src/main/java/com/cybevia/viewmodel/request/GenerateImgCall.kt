/*
 * Suspend callable that sends the held GenerateImgParam to apiService.generateImg, so each invoke
 * issues a fresh request with the same parameters.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.bean.GenerateImgBean
import com.cybevia.ui.bot.param.GenerateImgParam

import me.hgj.jetpackmvvm.network.BaseResponse

internal class GenerateImgCall(private val generateImgParam: GenerateImgParam) {
    suspend operator fun invoke(): BaseResponse<GenerateImgBean> = apiService.generateImg(generateImgParam)
}
