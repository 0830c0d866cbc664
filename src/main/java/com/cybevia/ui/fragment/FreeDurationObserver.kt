package com.cybevia.ui.fragment

import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.cybevia.bean.FreeDurationBean
import com.cybevia.utils.CacheUtil

/** 类型-时长响应：刷新会员身份 + 到期提示 + 签到 */
private class FreeDurationObserver(private val fragment: HomeChildFragment) :
    (FreeDurationBean) -> Unit {
    override fun invoke(it: FreeDurationBean) {
        fragment.memberIdentity = it.memberIdentity
        CacheUtil.memberIdentity = it.memberIdentity.toString()
        // A value of 1 is an ordinary user; anything above counts as a member.
        if (it.memberIdentity > 1) {
            fragment.mDatabind.tvQuanyi.text = "送竹豆"
            // Whole days until expiry, dropping partial days; for example, 2.5 days left gives 2.
            val dateSpan = TimeUtils.getTimeSpanByNow(it.expiryTime, TimeConstants.DAY)
            if (dateSpan > 3) {
                fragment.mDatabind.clVipTips.visibility = View.GONE
            } else {
                fragment.mDatabind.clVipTips.visibility = View.GONE
                var timeText = dateSpan
                // With under one day but some hours left, "0" is replaced by 1; for example, 10
                // hours left gives 0 days and 10 hours, so "1 day" is shown.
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
        // This is reset before sign() so SignResultObserver treats the result as automatic.
        fragment.isClickSign = false
        fragment.requestWelfareModel.sign()
    }
}
