/*
 * Converts dp to pixels, rounding to the nearest pixel (10 dp at density 1.5 gives 15), and reads
 * the screen size.
 */
package com.cybevia.utils

import android.content.Context

object ScreenUtil {
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
