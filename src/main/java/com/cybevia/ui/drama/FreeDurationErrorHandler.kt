/*
 * Error callback with an empty body, so the AppException it receives is dropped.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object FreeDurationErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
