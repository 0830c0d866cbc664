// Stand-in for JetpackMvvm (not served): FormatPrinter that writes to logcat.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Request

class DefaultFormatPrinter : FormatPrinter {
    override fun printJsonRequest(request: Request, bodyString: String) {
        Log.d(TAG, "${request.method} ${request.url}\nHeaders: ${request.headers}\nBody: $bodyString")
    }

    private companion object {
        const val TAG = "HttpLog"
    }
}
