/*
 * Passes each remaining-amount value unchanged to the fragment's getRemain.
 */
package com.cybevia.ui.fragment

/** 余量变化时交给 getRemain 处理 */
internal class RemainObserver(private val fragment: HomeChildFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.getRemain(it)
    }
}
