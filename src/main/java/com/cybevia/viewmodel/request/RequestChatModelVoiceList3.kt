/*
 * Accepts an AppException and returns without acting on it.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

internal object RequestChatModelVoiceList3 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // 失败回调
    }
}
