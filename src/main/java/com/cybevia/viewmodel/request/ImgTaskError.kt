/*
 * Error callback whose empty body discards the AppException it receives.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

object ImgTaskError : (AppException) -> Unit {

    // Failures are deliberately ignored.
    override fun invoke(e: AppException) {
    }
}
