/*
 * Accepts an AppException and ignores it; no message is shown.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

internal object RequestChatModelSexualOrientationList3 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // 失败回调
    }
}
