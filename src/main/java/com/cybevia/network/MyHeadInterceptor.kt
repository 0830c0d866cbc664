/*
 * Adds the same headers to every outgoing request before passing it on: the cached token as
 * Authorization, "Connection: close", the device brand and model joined by "_", and a fixed app
 * version.
 */
package com.cybevia.network

import android.os.Build

import com.cybevia.utils.CacheUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // With no token, the Authorization header is still sent, with an empty value.
        if (CacheUtil.getToken() != null) {
            builder.addHeader("Authorization", CacheUtil.getToken().toString()).build()
        } else {
            builder.addHeader("Authorization", "").build()
        }
        builder.addHeader("Connection", "close").build()
        builder.addHeader("DeviceModel", Build.BRAND + "_" + Build.MODEL).build()
        builder.addHeader("AppVersion", "363").build()
        return chain.proceed(builder.build())
    }

}
