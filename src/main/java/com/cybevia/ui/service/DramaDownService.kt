/*
 * Runs a single background thread that downloads queued episodes one at a time. onCreate sets the
 * running flag and listens for downNotificationEvent. Both that event and onStartCommand call
 * startWorker, which starts a thread only when none is alive. The thread takes the first entry
 * with downStatus 1 under the service lock, downloads it, and repeats. When no entry is left it
 * clears worker under the same lock and stops the service; onDestroy removes the observer and
 * clears the flag.
 */
package com.cybevia.ui.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Observer
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.eventViewModel
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.HttpApiService
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Downloads the episodes the screens queued in ObjectBox (downStatus 1), one after another, to the
 * app's files. A finished one gets downStatus 2 and its file path in lyric, and is announced with
 * downDramaStatusEvent; a failed one is taken off the queue and announced with downDramaFailEvent.
 * While it runs HttpApiService.downServiceConnection is true and screens that queue more send
 * downNotificationEvent instead of starting it again. It stops itself when the queue is empty.
 */
class DramaDownService : Service() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Read from the main thread and from the worker thread; a null or dead thread means a new one
     * may start.
     */
    @Volatile
    private var worker: Thread? = null

    /**
     * Any value on the event only wakes the worker; the Boolean itself is not read.
     */
    private val newItemsObserver = Observer<Boolean> { startWorker() }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        HttpApiService.downServiceConnection = true
        eventViewModel.downNotificationEvent.observeForever(newItemsObserver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startWorker()
        // The system does not restart the service if it is killed; queued entries stay in
        // ObjectBox for a later start.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        eventViewModel.downNotificationEvent.removeObserver(newItemsObserver)
        HttpApiService.downServiceConnection = false
        super.onDestroy()
    }

    @Synchronized
    private fun startWorker() {
        if (worker?.isAlive == true) return
        worker = Thread({ downloadQueue() }, "drama-down").also { it.start() }
    }

    private fun downloadQueue() {
        while (true) {
            val next = synchronized(this) {
                // worker is cleared under the same lock that startWorker takes, so an item queued
                // after this check starts a new thread instead of being missed.
                ObjectBox.queryDownMusicList().firstOrNull { it.downStatus == 1 } ?: run { worker = null; null }
            } ?: break
            download(next)
        }
        stopSelf()
    }

    private fun download(item: DownMusicBean) {
        // Takes the first address field that starts with http; if none does, the entry fails
        // below.
        val url = listOf(item.url, item.downUrl, item.uri, item.localURl, item.m3u8Url, item.hlsUrl)
            .firstOrNull { !it.isNullOrEmpty() && it.startsWith("http") }
        val dir = getExternalFilesDir("drama") ?: File(filesDir, "drama")
        dir.mkdirs()
        // The name is the mid plus the extension of the URL's last path part; for example,
        // ".../ep3.m4a?t=1" gives "<mid>.m4a". A part with no dot falls back to mp3, and a missing
        // mid is replaced by the current time in milliseconds.
        val name = (item.mid ?: System.currentTimeMillis().toString()) + "." +
            (url?.substringAfterLast('/')?.substringBefore('?')?.substringAfterLast('.', "mp3") ?: "mp3")
        val file = File(dir, name)
        try {
            if (url == null) throw IllegalStateException("no address")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code}")
                val body = response.body ?: throw IllegalStateException("empty body")
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            // If the entry left the queue during the download, the file is deleted and nothing is
            // announced.
            if (ObjectBox.queryDownMusicList().none { it.mid == item.mid }) {
                file.delete()
                return
            }
            item.downStatus = 2
            // lyric and localPath both receive the saved file's absolute path.
            item.lyric = file.absolutePath
            item.localPath = file.absolutePath
            ObjectBox.saveDownMusicList(item)
            eventViewModel.downDramaStatusEvent.postValue(item)
        } catch (e: Exception) {
            LogUtils.debugInfo("DramaDownService", "download of ${item.mid} failed: $e")
            file.delete()
            // A failed entry is removed from the queue, so the loop moves on to the next entry
            // instead of retrying this one.
            ObjectBox.deleteDownMusic(item)
            eventViewModel.downDramaFailEvent.postValue(
                RadioDramaSeriesBean(dramaSeriesId = item.mid, dramaId = item.dramaId, name = item.name)
            )
        }
    }
}
