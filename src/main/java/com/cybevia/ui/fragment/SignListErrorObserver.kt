/*
 * A single shared instance that accepts an AppException and does nothing with it.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

internal object SignListErrorObserver : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }
}
