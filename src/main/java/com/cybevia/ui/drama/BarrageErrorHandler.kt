/*
 * Error callback that receives an AppException and ignores it.
 */
package com.cybevia.ui.drama

import me.hgj.jetpackmvvm.network.AppException

internal object BarrageErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
