// Stand-in for Bugly crash report (not served, not rebuilt): lets the app's code run; keeps the reported user data in memory and logs it.
package com.tencent.bugly.library

import android.content.Context
import android.util.Log

object Bugly {
    private const val TAG = "Bugly"

    val userData: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    @Volatile
    var userId: String? = null
        private set

    @JvmStatic
    fun putUserData(context: Context, key: String, value: String) {
        userData[key] = value
        Log.i(TAG, "user data $key = $value")
    }

    @JvmStatic
    fun updateUserId(context: Context, userId: String) {
        this.userId = userId
        Log.i(TAG, "user id = $userId")
    }
}
