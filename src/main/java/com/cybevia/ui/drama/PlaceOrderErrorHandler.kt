/*
 * Callback that accepts an AppException and performs no action.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object PlaceOrderErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
