/*
 * Error handler that shows the AppException's errorMsg through ToastUtils.makeText, the same as
 * AddBotError.
 */
package com.cybevia.viewmodel.request

import com.cybevia.utils.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal object EditBotError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.makeText(it.errorMsg)
    }
}
