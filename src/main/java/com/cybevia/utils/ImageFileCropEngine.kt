package com.cybevia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * The picture selector's crop step. No crop screen ships with the app, so the picked picture is
 * kept whole: it is copied to the crop output and handed back as the crop result.
 * [isCircle]: the caller wanted a round crop (avatars); [context] reads the picture.
 */
class ImageFileCropEngine(private val isCircle: Boolean, private val context: Context) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        val copied = try {
            context.contentResolver.openInputStream(srcUri)?.use { input ->
                context.contentResolver.openOutputStream(destinationUri)?.use { input.copyTo(it) }
            } != null
        } catch (e: Exception) {
            false
        }
        val result = Intent().putExtra(MediaStore.EXTRA_OUTPUT, if (copied) destinationUri else srcUri)
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }
}
