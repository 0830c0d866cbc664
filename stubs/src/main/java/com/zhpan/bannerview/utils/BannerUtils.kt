// Stand-in for BannerViewPager (not served): the two helpers the app calls.
package com.zhpan.bannerview.utils

import android.content.res.Resources
import android.util.Log

object BannerUtils {
    @JvmStatic
    fun dp2px(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun log(msg: String) {
        Log.d("BannerView", msg)
    }
}
