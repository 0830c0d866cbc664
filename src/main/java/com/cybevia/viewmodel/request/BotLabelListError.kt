/*
 * Error handler that receives an AppException and takes no action on it.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

internal object BotLabelListError : (AppException) -> Unit {
    override fun invoke(it: AppException) {

    }
}
