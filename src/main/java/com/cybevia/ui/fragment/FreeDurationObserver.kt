/*
 * Handles a member-duration response in two fragments. The home version stores the member identity
 * and shows an expiry tip when a membership ends within three days. It then starts an automatic
 * sign-in. The MineFragment version saves the identity and restarts a countdown over the free
 * duration; when no time is left, it resets the time label and requests the user info again.
 */
package com.cybevia.ui.fragment

import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.cybevia.bean.FreeDurationBean
import com.cybevia.utils.CacheUtil
import com.cybevia.MyApplication
import kotlin.jvm.internal.Lambda

/** 类型-时长响应：刷新会员身份 + 到期提示 + 签到 */
internal class FreeDurationObserver(private val fragment: HomeChildFragment) :
    (FreeDurationBean) -> Unit {
    override fun invoke(it: FreeDurationBean) {
        fragment.memberIdentity = it.memberIdentity
        CacheUtil.memberIdentity = it.memberIdentity.toString()
        // Only identities above 1 take this branch; 1 and below hide the expiry tip.
        if (it.memberIdentity > 1) {
            fragment.mDatabind.tvQuanyi.text = "送竹豆"
            // This is the number of days from now to expiryTime. More than 3 hides the tip, so 5
            // days hides it and 2 days shows "2".
            val dateSpan = TimeUtils.getTimeSpanByNow(it.expiryTime, TimeConstants.DAY)
            if (dateSpan > 3) {
                fragment.mDatabind.clVipTips.visibility = View.GONE
            } else {
                fragment.mDatabind.clVipTips.visibility = View.VISIBLE
                var timeText = dateSpan
                // Less than a full day with at least one hour left would read 0 days, so the text
                // is raised to 1.
                if (dateSpan < 1 && (TimeUtils.getTimeSpanByNow(
                        it.expiryTime,
                        TimeConstants.HOUR
                    ) > 0)
                ) {
                    timeText = 1
                }
                fragment.mDatabind.tvMemberDateTips.text =
                    "会员" + timeText + "天后到期，会员期内续费有立减优惠"
            }
        } else {
            fragment.mDatabind.clVipTips.visibility = View.GONE
        }
        // isClickSign is cleared before sign() so that SignResultObserver treats the result as an
        // automatic sign-in, not a tap.
        fragment.isClickSign = false
        fragment.requestWelfareModel.sign()
    }
}

// MineFragment's observer of the same name (was FreeDurationObserver.2.kt).
internal class FreeDurationObserverMine(private val fragment: MineFragment) : Lambda<Unit>(1),
    Function1<FreeDurationBean,Unit> {
    override fun invoke(it: FreeDurationBean) {
        CacheUtil.setMemberIdentity(it.memberIdentity.toString())

        if (it.freeDuration > 0) {
            fragment.run {
                // Any previous countdown job is cancelled and isUserCanale is set before the new
                // countdown is stored in job.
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
