/*
 * Clears the fragment's isUserCanale flag, then writes the integer time, formatted by
 * FormatUtil.formatTime1, into vipTime.
 */
package com.cybevia.ui.fragment

import com.cybevia.utils.FormatUtil

class MineVipTimeObserver(private val fragment: MineFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.isUserCanale = false
        val vipTime = FormatUtil.formatTime1(it)
        if(fragment.mDatabind != null) {
            fragment.mDatabind.vipTime.text = vipTime
        }
    }
}
