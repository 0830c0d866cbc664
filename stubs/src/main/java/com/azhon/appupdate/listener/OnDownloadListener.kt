// Stand-in for AppUpdate (not served): download progress, reported on the main thread.
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()
    /** [max] is -1 when the server gives no length. */
    fun downloading(max: Int, progress: Int)
    fun done(apk: File)
    fun cancel()
    fun error(e: Throwable)
}

/** Empty listener to override only what is needed. */
open class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}
    override fun downloading(max: Int, progress: Int) {}
    override fun done(apk: File) {}
    override fun cancel() {}
    override fun error(e: Throwable) {}
}
