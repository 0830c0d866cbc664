/*
 * Suspending RequestChatModel extension that returns apiService.sceneList's response for the given
 * bot id.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.apiService
import com.cybevia.ui.bot.bean.SceneListBean

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestChatModel.requestChatModelSceneList(botId: String): BaseResponse<List<SceneListBean>> {
    return apiService.sceneList(botId)
}
