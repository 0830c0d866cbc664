// Stand-in for AppUpdate (not served): opens the system installer for a downloaded apk.
package com.azhon.appupdate.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object ApkUtil {
    private const val APK_TYPE = "application/vnd.android.package-archive"

    @JvmStatic
    fun installApk(context: Context, authorities: String, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a declared FileProvider the file Uri is the only way left.
        val uri = try {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(context, authorities, apk)
        } catch (e: Exception) {
            Uri.fromFile(apk)
        }
        intent.setDataAndType(uri, APK_TYPE)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("ApkUtil", "install failed: $e")
        }
    }
}
