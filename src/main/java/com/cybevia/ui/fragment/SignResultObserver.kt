/*
 * Handles a sign-in result: true means the sign-in has just succeeded, and false means it was
 * already done today. The home version stores the flag and refreshes the frequency for identity 1.
 * It then uses isClickSign to choose between the tap flow and the automatic flow. The MineFragment
 * version handles every result as if it came from a tap.
 */
package com.cybevia.ui.fragment

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.Lambda

/** 签到响应：刷新状态，按场景拉列表或 toast */
internal class SignResultObserver(private val fragment: HomeChildFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.isSign = it
        if (fragment.memberIdentity == 1) { // 普通用户
            fragment.requestHomeModel.getFrequency()
        }
        if (fragment.isClickSign) { // 点击触发，拉列表；若今日已签则 toast
            fragment.requestWelfareModel.signList()
            if (!it) {
                ToastUtils.showShort(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd") + " 您已签到")
            }
        } else if (it) { // 自动签到，拉列表弹窗
            fragment.requestWelfareModel.signList()
        }
    }
}

// MineFragment's observer of the same name (was SignResultObserver.2.kt).
internal  class SignResultObserverMine(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) fragment.requestWelfareModel.signList()
        else ToastUtils.showShort(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd") + " 您已签到")
    }
}
