/*
 * Saves the received value as the fragment's wx, then calls queryConfigWxEwm on the home model.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal  class WxObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.wx = it
        fragment.run {
            requestHomeModel.queryConfigWxEwm()
        }
    }
}
