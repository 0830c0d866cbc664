package com.cybevia.ui.fragment

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import kotlin.jvm.internal.Lambda

internal  class SignResultObserver(private val fragment: MineFragment) : Lambda(1),Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // True reloads the sign list. False shows a toast with today's date, formatted yyyy-MM-dd,
        // as already signed.
        if (it) fragment.requestWelfareModel.signList()
        else ToastUtils.showShort(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd") + " 您已签到")
    }
}
