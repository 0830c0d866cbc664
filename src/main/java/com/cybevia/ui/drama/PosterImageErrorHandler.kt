/*
 * Callback for an AppException that does nothing, so errors pass silently.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object PosterImageErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
