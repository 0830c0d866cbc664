/*
 * Ignores failures of the invite link request and leaves the cached link as it was.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

/** 静默处理邀请链接错误 */
internal object InviteUrlErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
