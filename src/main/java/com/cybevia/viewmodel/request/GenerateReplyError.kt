/*
 * Error handler that receives an AppException and takes no action on it.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

internal object GenerateReplyError : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
