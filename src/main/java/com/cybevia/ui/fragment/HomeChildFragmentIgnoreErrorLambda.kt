/*
 * Error handler for AppException with an empty body, so any failure passed in is dropped.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

internal object HomeChildFragmentIgnoreErrorLambda : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
