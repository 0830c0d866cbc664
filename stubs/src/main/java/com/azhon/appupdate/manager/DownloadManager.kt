// Stand-in for AppUpdate (not served): downloads the apk with okhttp into the app's external cache dir.
package com.azhon.appupdate.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

class DownloadManager private constructor(builder: Builder) {

    private val context: Context = builder.context.applicationContext
    private val apkUrl = builder.apkUrl
    private val apkName = builder.apkName
    /**
     * Only stored in this stub and never read here; in AppUpdate it is the icon of the download
     * notification, and this stub shows no notification.
     */
    val smallIcon = builder.smallIcon
    private val listener = builder.listener
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    var downloading = false
        private set

    /** Runs the download on a worker thread; every report goes to the listener on the main thread. */
    fun download() {
        if (downloading) return
        downloading = true
        mainHandler.post { listener?.start() }
        // A bare worker thread stands in for AppUpdate's download service, so no service keeps the
        // download going.
        Thread {
            try {
                val file = fetch()
                mainHandler.post { listener?.done(file) }
            } catch (e: Throwable) {
                mainHandler.post { listener?.error(e) }
            } finally {
                downloading = false
            }
        }.start()
    }

    private fun fetch(): File {
        val url = apkUrl ?: throw IllegalArgumentException("apkUrl is empty")
        val dir = context.externalCacheDir ?: context.cacheDir
        dir.mkdirs()
        val file = File(dir, apkName)
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            val max = if (total > 0) total.toInt() else -1
            var read = 0L
            var lastReported = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        val progress = read.toInt()
                        // Report about each percent, not each buffer.
                        val step = if (max > 0) (read * 100 / total).toInt() else (read / 65536).toInt()
                        if (step != lastReported) {
                            lastReported = step
                            mainHandler.post { listener?.downloading(max, progress) }
                        }
                    }
                }
            }
        }
        return file
    }

    class Builder(internal val context: Context) {
        internal var apkUrl: String? = null
        internal var apkName: String = "update.apk"
        internal var smallIcon: Int = 0
        internal var listener: OnDownloadListener? = null

        init {
            if (Constant.AUTHORITIES == null) Constant.AUTHORITIES = context.packageName + ".fileProvider"
        }

        fun apkUrl(url: String?) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun onDownloadListener(listener: OnDownloadListener?) = apply { this.listener = listener }
        fun build(): DownloadManager = DownloadManager(this)
    }
}
