/*
 * Ignores failures of the sign-in list request, so no popup appears.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

/** 签到列表拉取失败（静默） */
internal object SignListErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
