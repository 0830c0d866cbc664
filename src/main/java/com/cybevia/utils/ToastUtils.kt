package com.cybevia.utils

import android.widget.Toast
import me.hgj.jetpackmvvm.base.appContext

/**
 * The app's own short toasts (the screens also use blankj's ToastUtils under the same name).
 * Empty messages are skipped.
 */
object ToastUtils {

    fun makeText(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showShort(message: CharSequence?) = makeText(message)
}
