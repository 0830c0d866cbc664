/*
 * Replaces the process-wide uncaught-exception handler with one that posts a crash report, holding
 * device details and the stack trace, to the backend log endpoint before the process ends. The
 * crashing thread blocks until a worker thread finishes the upload. It then passes the exception
 * to the handler that was installed before, or kills the process if there was none. init must run
 * with a context to install it, and the companion hands out one shared instance.
 */
package com.cybevia.utils

import android.content.Context
import android.os.Build
import android.os.Looper
import com.blankj.utilcode.util.TimeUtils
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.network.interceptor.logging.DefaultFormatPrinter
import me.hgj.jetpackmvvm.network.interceptor.logging.FormatPrinter
import me.hgj.jetpackmvvm.util.LogUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CrashHandler : Thread.UncaughtExceptionHandler {
    private var context: Context? = null
    private val mPrinter: FormatPrinter = DefaultFormatPrinter()
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context) {
        this.context = context
        // The takeIf check stops a second init from storing this handler as its own predecessor,
        // which would make uncaughtException call itself without end.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()?.takeIf { it !== this }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        ex.printStackTrace()
        handleException(ex)
        // killProcess runs only when no earlier handler was kept.
        defaultHandler?.uncaughtException(thread, ex)
            ?: android.os.Process.killProcess(android.os.Process.myPid())
    }

    private fun handleException(ex: Throwable) {
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            Looper.prepare()
            val errorMsg = StringUtils.getThrowableErrorInfo(ex)
            // A newline goes before each "at ", so "boom at a.B.c(B.kt:3)" becomes "boom \nat
            // a.B.c(B.kt:3)", one frame per line.
            val content =
                "手机品牌：${Build.BRAND}\n手机型号：${Build.MODEL}\nAPP版本：3.6.3\n系统版本：${Build.VERSION.RELEASE}\n系统sdk版本：${Build.VERSION.SDK_INT}\n${
                    errorMsg.replace(
                        "at ", "\nat ", false
                    )
                }"
            // Runs synchronously on this worker thread, before the log line.
            uploadDebug("app_exception", content)
            LogUtils.debugInfo("app_exception", content)
            // quit is requested before loop starts, so loop returns at once and the task can
            // finish.
            Looper.myLooper()?.quit()
            Looper.loop()
        }
        executor.shutdown()
        // With no practical timeout, the crashing thread waits until the upload returns or fails,
        // so the process is not ended before the report is sent.
        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.MILLISECONDS)
    }

    private fun uploadDebug(type: String, content: String) {
        val client = OkHttpClient()
        val contentType = "application/json; charset=utf-8".toMediaType()
        val deviceContent =
            "手机品牌：${Build.BRAND}\n手机型号：${Build.MODEL}\n系统版本：${Build.VERSION.RELEASE}\n系统sdk版本：${Build.VERSION.SDK_INT}\n"
        val jsonObject = JSONObject()
        jsonObject.put("action", type)
        jsonObject.put("deviceInfo", deviceContent)
        jsonObject.put("appVersion", "363")
        jsonObject.put(
            "actionTime", TimeUtils.millis2String(
                System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"
            )
        )
        jsonObject.put("extraData", content)
        val body = jsonObject.toString().toRequestBody(contentType)
        // When no token is stored, toString on null sends the text "null" as Authorization.
        val request = Request.Builder().post(body)
            .addHeader("Authorization", CacheUtil.getToken().toString())
            .addHeader("Connection", "close")
            .addHeader("DeviceModel", "${Build.BRAND}_${Build.MODEL}")
            .addHeader("AppVersion", "363")
            .url(HttpApiService.BASE_URL + "api/behaviorLog/add").build()
        mPrinter.printJsonRequest(request, jsonObject.toString())
        try {
            // The response body is read and printed only on success; close runs on any response
            // that returns.
            client.newCall(request).execute().run {
                if (isSuccessful) {
                    val result = this.body?.string() ?: ""
                    mPrinter.printJsonRequest(request, result)
                }
                close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    companion object {
        /**
         * Synchronized lazy: the first getCrashHandler call creates the instance, and later calls
         * get the same one.
         */
        private val crashHandlerDelegate: Lazy<CrashHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashHandler()
        }

        fun getCrashHandler(): CrashHandler {
            return crashHandlerDelegate.value
        }
    }

}
