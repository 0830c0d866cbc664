/*
 * Receives an AppException and drops it without touching any state.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object DramaDetailActivityCreateObserver16Lambda2 :
    Function1<AppException, Unit> {
    override operator fun invoke(it: AppException) {
    }
}
