// Stand-in for JetpackMvvm (not served): debug logging through android.util.Log.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    private const val DEFAULT_TAG = "JetpackMvvm"

    @JvmStatic
    fun debugInfo(tag: String?, msg: String?) {
        Log.d(tag ?: DEFAULT_TAG, msg ?: "null")
    }

    @JvmStatic
    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }
}
