/*
 * Saves a picture file into the shared Pictures collection through MediaStore and reports the
 * outcome on a SaveCallBack.
 */
package com.cybevia.utils

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.File

object ImageSaveUtils {

    /** Either pair may be overridden: saveSuccess/saveFail get the saved path. */
    interface SaveCallBack {
        fun onSuccess() {}
        fun onFail() {}
        /**
         * By default the path forms fall through to the no-argument methods, so a caller can
         * override whichever pair it needs.
         */
        fun saveSuccess(path: String) = onSuccess()
        fun saveFail(path: String) = onFail()
    }

    /** Copies the picture [file] into the phone's Pictures album. */
    fun saveBmpToAlbum(context: Context, file: File, callBack: SaveCallBack) {
        val name = "IMG_${System.currentTimeMillis()}.jpg"
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        try {
            // Creates an empty album entry named after the current time; null means the store
            // refused it.
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return callBack.saveFail(file.path)
            context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            // Success reports the new entry's content uri, while failure reports the source file's
            // path.
            callBack.saveSuccess(uri.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            callBack.saveFail(file.path)
        }
    }
}
