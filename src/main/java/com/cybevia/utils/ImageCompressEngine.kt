/*
 * Acts as the picture selector's compression step. Each picked uri is decoded at a reduced size
 * and written as a JPEG in the cache folder, and the callback gets the source uri together with
 * the new path.
 */
package com.cybevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Shrinks picked pictures before upload: at most 1280 px a side, JPEG at 80%. A picture that can't
 * be read is handed on as it is (null compressed path).
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEach { uri ->
            call?.onCallback(uri.toString(), compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? = try {
        // The first pass reads only the picture's size, without decoding its pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Doubles until the longer side fits: a 4000 px side gives 4000, then 2000, then 1000 at
        // sample 4.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
        val bitmap = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
        bitmap?.let {
            // The time and the uri hash keep names apart when several pictures are compressed in
            // the same millisecond.
            val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            out.outputStream().use { stream -> it.compress(Bitmap.CompressFormat.JPEG, 80, stream) }
            out.absolutePath
        }
    } catch (e: Exception) {
        null
    }
}
