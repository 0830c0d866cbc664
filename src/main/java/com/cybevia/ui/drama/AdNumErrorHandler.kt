/*
 * Callback that takes an AppException and does nothing with it.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object AdNumErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
