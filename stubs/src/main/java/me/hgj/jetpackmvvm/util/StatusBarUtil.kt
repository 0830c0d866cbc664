// Stand-in for JetpackMvvm (not served): the status bar height in pixels.
package me.hgj.jetpackmvvm.util

import android.annotation.SuppressLint
import android.content.Context

object StatusBarUtil {
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
