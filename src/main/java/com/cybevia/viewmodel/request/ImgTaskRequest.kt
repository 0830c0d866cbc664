/*
 * Passes the task id to the API service's getImgTask call and returns its suspended result.
 */
package com.cybevia.viewmodel.request

import com.cybevia.network.getApiService

object ImgTaskRequest {
    suspend operator fun invoke(taskId: String) = getApiService().getImgTask(taskId)
}
