/*
 * Countdown tick callback that clears isUserCanale and shows the remaining value formatted by
 * FormatUtil.formatTime1.
 */
package com.cybevia.ui.drama

import com.cybevia.utils.FormatUtil

internal class FreeDurationTimeHandler(private val activity: DramaSeriesPlay2Activity) : (Int) -> Unit {
    override fun invoke(m: Int) {
        activity.isUserCanale = false
        activity.mDatabind!!.tvTime.text = FormatUtil.formatTime1(m)
    }
}
