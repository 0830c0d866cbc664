/*
 * Error callback whose empty body discards each AppException passed to it.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

object ModelListError : (AppException) -> Unit {

    // Failures are deliberately ignored.
    override fun invoke(e: AppException) {
    }
}
