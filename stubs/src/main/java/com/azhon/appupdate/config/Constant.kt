// Stand-in for AppUpdate (not served): the FileProvider authority used to install the apk.
package com.azhon.appupdate.config

object Constant {
    /** Set by DownloadManager.Builder to "<package>.fileProvider" unless set before. */
    @JvmField
    var AUTHORITIES: String? = null
}
