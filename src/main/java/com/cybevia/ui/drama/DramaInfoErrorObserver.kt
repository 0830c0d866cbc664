/*
 * Ignores drama-info request failures: the exception is dropped and nothing is shown.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object DramaInfoErrorObserver : (AppException) -> Unit {

    override fun invoke(it: AppException) {

    }
}
