/*
 * Accepts an AppException and ignores it; invoking it changes no state.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object DramaDetailActivityCreateObserver11Lambda2 :
    Function1<AppException, Unit> {
    override operator fun invoke(it: AppException) {
    }
}
