/*
 * Callback for an AppException whose body is empty, so failures are ignored.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object DanmakuSendErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
