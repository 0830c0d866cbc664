/*
 * Takes an AppException and does nothing with it, leaving everything unchanged.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object DramaDetailActivityCreateObserver17Lambda2 :
    Function1<AppException, Unit> {
    override operator fun invoke(it: AppException) {
    }
}
