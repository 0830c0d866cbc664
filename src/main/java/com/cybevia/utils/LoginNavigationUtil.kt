package com.cybevia.utils

import android.content.Intent
import android.os.Handler
import android.os.Looper
import me.hgj.jetpackmvvm.base.appContext

/**
 * Opens the login screen when the server ends the session. Many requests can fail at once, so it
 * opens once until the login screen calls reset() on leaving.
 */
object LoginNavigationUtil {
    @Volatile
    private var opened = false

    fun navigateToLogin() {
        synchronized(this) {
            if (opened) return
            opened = true
        }
        // Called from okhttp's threads; the screen is started from the main thread. Named by class
        // name so the network layer doesn't depend on the login screen's build.
        Handler(Looper.getMainLooper()).post {
            appContext.startActivity(
                Intent().setClassName(appContext, "com.cybevia.ui.user.UserLoginMainActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    fun reset() {
        opened = false
    }
}
