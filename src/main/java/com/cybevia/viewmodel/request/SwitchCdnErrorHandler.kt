/*
 * A shared lambda that shows an AppException's errorMsg through ToastUtils.makeText and returns
 * Unit.
 */
package com.cybevia.viewmodel.request

import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

val switchCdnErrorHandler: (AppException) -> Unit = {
    ToastUtils.makeText(it.errorMsg)
}
