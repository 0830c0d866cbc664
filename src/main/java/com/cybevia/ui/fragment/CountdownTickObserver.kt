/*
 * Takes one argument of any type, including null, and does nothing with it.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal class CountdownTickObserver(private val fragment: MineFragment) : Lambda<Unit>(1) ,Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
    }
}
