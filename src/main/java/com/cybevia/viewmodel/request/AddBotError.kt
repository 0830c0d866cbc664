/*
 * Error handler that shows the AppException's errorMsg to the user through ToastUtils.makeText.
 */
package com.cybevia.viewmodel.request

import com.cybevia.utils.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal object AddBotError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.makeText(it.errorMsg)
    }
}
