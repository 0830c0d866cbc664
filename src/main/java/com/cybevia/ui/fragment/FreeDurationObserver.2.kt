package com.cybevia.ui.fragment

import com.cybevia.MyApplication
import com.cybevia.bean.FreeDurationBean
import com.cybevia.utils.CacheUtil
import kotlin.jvm.internal.Lambda

/**
 * Handles the free-duration result. It also stores memberIdentity first, whatever the duration is.
 */
internal class FreeDurationObserver(private val fragment: MineFragment) : Lambda(1),
    Function1<FreeDurationBean,Unit> {
    override fun invoke(it: FreeDurationBean) {
        CacheUtil.setMemberIdentity(it.memberIdentity.toString())

        // A positive duration starts a new countdown. Zero or less clears hasDuration, zeroes the
        // expiry text and refreshes user info.
        if (it.freeDuration > 0) {
            fragment.run {
                // Setting isUserCanale makes VipTimeCountdownFinished skip its reset and user-info
                // request.
                if (job != null) {
                    job?.cancel()
                    isUserCanale = true
                }
                MyApplication.hasDuration = true
                job = countDownCoroutines(
                    it.freeDuration.toInt(),
                    CountdownTickObserver(this)
                ) { VipTimeCountdownFinished(this).invoke() }
            }
        } else {
            MyApplication.hasDuration = false
            if (null != fragment.mDatabind) {
                fragment.mDatabind.vipTime.setText("到期时间：00:00")
            }
            fragment.requestUserModel.getUserInfo()
        }
    }
}
