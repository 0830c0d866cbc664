// Stand-in for Umeng U-Link's MobclickLink (not served, not rebuilt): lets the app's code run; there are no install params or links here.
package com.umeng.umlink

import android.content.Context
import android.net.Uri

object MobclickLink {

    // onError, because every caller's onError goes on with the splash (token request).
    @JvmStatic
    fun getInstallParams(context: Context, listener: UMLinkListener) {
        listener.onError("install params are not available (no U-Link SDK in this build)")
    }

    @JvmStatic
    fun handleUMLinkURI(context: Context, uri: Uri, listener: UMLinkListener) {
        listener.onError("link not resolved (no U-Link SDK in this build): $uri")
    }
}
