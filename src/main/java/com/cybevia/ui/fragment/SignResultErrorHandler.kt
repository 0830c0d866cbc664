/*
 * Ignores failures of the sign-in request; no sign state is changed here.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

/** 签到失败（静默） */
internal object SignResultErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
