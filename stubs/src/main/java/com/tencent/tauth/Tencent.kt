// Stand-in for the QQ Connect SDK's Tencent (not served, not rebuilt): lets the app's code run; QQ sign-in reports that it is unavailable.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent

class Tencent private constructor(val appId: String) {

    // No QQ session can exist here.
    val isSessionValid: Boolean
        get() = false

    // The openid of a valid session; with none, it is empty.
    val openId: String
        get() = ""

    /** Reports through [listener] that QQ sign-in is not available here. */
    fun login(activity: Activity, scope: String, listener: IUiListener): Int {
        listener.onError(UiError(-1, "QQ sign-in is not available here", "no QQ SDK in this build"))
        return -1
    }

    companion object {
        @JvmStatic
        fun createInstance(appId: String, context: Context, authorities: String): Tencent = Tencent(appId)

        /** No QQ activity ever returns a result here, so nothing is handled. */
        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?): Boolean =
            false
    }
}
