/*
 * Accepts an AppException and discards it, so no error is shown.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

internal object RequestChatModelSceneList3 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // 失败回调
    }
}
