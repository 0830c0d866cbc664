// Stand-in for OkGo (not served): a request being built, then run with execute().
package com.lzy.okgo.request.base

import android.os.Handler
import android.os.Looper
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.model.Response
import okhttp3.Call
import java.io.IOException

/** [R] is the concrete request type, so the builder calls chain. */
abstract class Request<T, R>(val url: String) {

    var tag: Any? = null
        private set

    /** Marks the request, e.g. with the screen that sent it. */
    @Suppress("UNCHECKED_CAST")
    fun tag(tag: Any?): R {
        this.tag = tag
        return this as R
    }

    protected abstract fun buildRequest(): okhttp3.Request

    /** Sends the request on okhttp's threads; every callback runs on the main thread. */
    fun execute(callback: AbsCallback<T>) {
        val main = Handler(Looper.getMainLooper())
        @Suppress("UNCHECKED_CAST")
        main.post { callback.onStart(this as Request<T, out Request<Any, Request<*, *>>>) }
        OkGo.client.newCall(buildRequest()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { finish(callback, Response<T>(null, -1, e)) }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                val result = response.use {
                    try {
                        val body = callback.convertResponse(it)
                        val failure = if (it.isSuccessful) null else IOException("HTTP ${it.code}")
                        Response<T>(body, it.code, failure)
                    } catch (e: Exception) {
                        Response<T>(null, it.code, e)
                    }
                }
                main.post { finish(callback, result) }
            }
        })
    }

    private fun finish(callback: AbsCallback<T>, response: Response<T>) {
        if (response.isSuccessful()) callback.onSuccess(response) else callback.onError(response)
        callback.onFinish()
    }
}
