// Stand-in for OkGo (not served): entry point for simple HTTP requests on okhttp.
package com.lzy.okgo

import com.lzy.okgo.request.GetRequest
import okhttp3.OkHttpClient

object OkGo {
    /** The client every request goes through. */
    @JvmStatic
    var client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun <T> get(url: String): GetRequest<T> = GetRequest(url)

}
