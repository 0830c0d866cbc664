// Stand-in for uCrop's DensityUtil (not served): dp to px.
package com.yalantis.ucrop.util

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
