/*
 * Ticks every second from millis, handing the remaining time to updateThreeVipTipsText. On finish
 * it passes 0, so the text ends at zero.
 */
package com.cybevia.ui.drama

import android.os.CountDownTimer

class DramaDetailActivityThreeVipCountdown(
    millis: Long,
    private val activity: DramaDetailActivity
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        activity.updateThreeVipTipsText(millisUntilFinished)
    }

    override fun onFinish() {
        activity.updateThreeVipTipsText(0L)
    }
}
