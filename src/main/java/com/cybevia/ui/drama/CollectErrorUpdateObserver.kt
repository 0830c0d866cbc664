/*
 * Drops a failed collect-update exception and changes no UI.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object CollectErrorUpdateObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {
    }
}
