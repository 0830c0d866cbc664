/*
 * Loads a url into an ImageView with Glide, cropped to fill it.
 */
package com.cybevia.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoadUtils {
    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).centerCrop().into(imageView)
    }
}
