/*
 * Applies a free-duration response. It stores memberIdentity in CacheUtil and the activity, and
 * hides the VIP panel for identities above 1. A positive freeDuration restarts the countdown; zero
 * or less shows 00:00 and clears MyApplication.hasDuration. Countdown ticks go to
 * FreeDurationTimeHandler, and its end goes to FreeDurationFinishHandler.
 */
package com.cybevia.ui.drama

import android.view.View
import com.cybevia.MyApplication
import com.cybevia.bean.FreeDurationBean
import com.cybevia.eventViewModel
import com.cybevia.utils.CacheUtil

internal class FreeDurationHandler(private val activity: DramaSeriesPlay2Activity) : (FreeDurationBean) -> Unit {
    override fun invoke(it: FreeDurationBean) {
        CacheUtil.memberIdentity = it.memberIdentity.toString()
        activity.memberIdentity = it.memberIdentity
        if (it.memberIdentity > 1) {
            activity.mDatabind!!.clVip.visibility = View.GONE
        } else {
            activity.mDatabind!!.clVip.visibility = View.VISIBLE
        }
        activity.setVipLayout(it.memberIdentity > 1)
        if (it.freeDuration > 0) {
            // Restart the countdown, marking the previous one as cancelled by the user
            if (null != activity.job) {
                if (activity.job != null) {
                    activity.job!!.cancel()
                }
                // isUserCanale stays true until the new countdown's first tick sets it false, so
                // FreeDurationFinishHandler does nothing in between.
                activity.isUserCanale = true
            }
            MyApplication.hasDuration = true
            activity.job = activity.countDownCoroutines(
                it.freeDuration.toInt(),
                FreeDurationTimeHandler(activity),
                onFinish = FreeDurationFinishHandler(activity)
            )
        } else {
            MyApplication.hasDuration = false
            activity.mDatabind!!.tvTime.text = "到期时间：00:00"
        }
        // This is posted on both branches, after the state above has been updated.
        eventViewModel.freeDurationChange.value = 1

    }
}
