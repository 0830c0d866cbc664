/*
 * Checks every response for an unauthorized result, either HTTP status 401 or a JSON ApiResponse
 * whose code field is 401. In either case it marks the user logged out and opens the login screen.
 * To read the JSON, it consumes the body and then returns a copy of the response with a new body
 * built from the same text, so later readers still get the content.
 */
package com.cybevia.network

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cybevia.bean.ApiResponse
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.LoginNavigationUtil

import java.io.IOException

import me.hgj.jetpackmvvm.ext.util.toJson
import me.hgj.jetpackmvvm.util.LogUtils

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {
    /**
     * Created on first use and reused for every response.
     */
    val gson: Gson by lazy { Gson() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // Only responses with a body that declares a content type are inspected; all others pass
        // through unchanged.
        if (response.body != null && response.body!!.contentType() != null) {
            try {
                // On an HTTP 401 the body is never read, so the original response is returned as
                // is.
                if (response.code == 401) {
                    handleUnauthorized()


                } else {
                    val mediaType = response.body!!.contentType()
                    // string() consumes the body stream, which is why a replacement body is built
                    // on the next line from the same text and type.
                    val content = response.body!!.string()

                    val body = ResponseBody.create(mediaType, content)
                    // Text that is not valid JSON gives null here, so no code check happens and
                    // the response is still returned with its rebuilt body.
                    val mResult: ApiResponse<*>? = try {
                        gson.fromJson(content, ApiResponse::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }
                    val toJson = mResult?.data?.toJson()
                    LogUtils.debugInfo("toJson：$toJson")
                    if (mResult?.code == 401) {
                        handleUnauthorized()

                    }
                    return response.newBuilder().body(body).build()
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }

        }
        return response
    }

    /**
     * Shared by both 401 paths: clears the cached login flag before navigating.
     */
    private fun handleUnauthorized() {
        CacheUtil.setIsLogin(false)
        LoginNavigationUtil.navigateToLogin()
    }
}
