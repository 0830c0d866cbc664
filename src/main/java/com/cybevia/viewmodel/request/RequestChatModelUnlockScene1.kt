/*
 * Suspending RequestChatModel extension that passes an UnlockSceneParam to apiService.unlockScene
 * and returns its untyped response.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.param.UnlockSceneParam

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelUnlockScene(param: UnlockSceneParam): BaseResponse<Any> {
    return apiService.unlockScene(param)
}
