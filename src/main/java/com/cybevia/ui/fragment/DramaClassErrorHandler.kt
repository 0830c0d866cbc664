/*
 * Ignores failures of the tag list request; nothing is shown or retried.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

/** 标签拉取失败（静默） */
internal object DramaClassErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
