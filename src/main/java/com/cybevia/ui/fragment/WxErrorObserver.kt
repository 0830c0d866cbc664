/*
 * A singleton handler that takes an AppException; its empty body ignores the failure.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

internal object WxErrorObserver: Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {

    }
}
