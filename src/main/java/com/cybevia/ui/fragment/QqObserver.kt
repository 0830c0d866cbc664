/*
 * Saves the received value as the fragment's qq, then calls queryConfigQQEwm on the home model.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal class QqObserver (private val fragment:MineFragment): Lambda<Unit>(1),Function1<String, Unit>{
    override fun invoke(it: String) {
        fragment.qq = it
        fragment.run {
            requestHomeModel.queryConfigQQEwm()
        }
    }
}
