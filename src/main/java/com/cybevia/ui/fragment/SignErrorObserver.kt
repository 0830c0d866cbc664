/*
 * A shared singleton that takes an AppException and ignores it entirely.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

internal object SignErrorObserver:Lambda<Unit>(1),Function1<AppException, Unit> {
    override fun invoke(it: AppException) {

    }
}
