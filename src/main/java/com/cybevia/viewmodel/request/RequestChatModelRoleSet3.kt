/*
 * Shows the AppException's errorMsg as a short toast; nothing else is done with the error.
 */
package com.cybevia.viewmodel.request

import com.blankj.utilcode.util.ToastUtils

import me.hgj.jetpackmvvm.network.AppException

internal object RequestChatModelRoleSet3 : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        // 失败回调
        ToastUtils.showShort(it.errorMsg)
    }
}
