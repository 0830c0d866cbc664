/*
 * Ignores any AppException passed to it, leaving the activity unchanged on failure.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

object DramaDetailActivityCreateObserver8ErrorCallback : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
