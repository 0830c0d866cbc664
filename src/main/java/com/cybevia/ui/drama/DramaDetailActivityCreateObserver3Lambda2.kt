/*
 * Accepts an AppException and ignores it, with no effect on state.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object DramaDetailActivityCreateObserver3Lambda2 :
    Function1<AppException, Unit> {
    override operator fun invoke(it: AppException) {
    }
}
