package com.cybevia.utils

import android.app.Activity
import android.content.Intent

object SystemUtils {
    /** Starts the app again from its launcher screen, closing every screen open now. */
    fun restartApp(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
