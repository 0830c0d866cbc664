/*
 * Loads images into ImageViews with Glide in four shapes: rounded, bottom-rounded, circular and
 * blurred. Radii given in dp go through dp() before they reach Glide. The Blur transformation
 * supplies its own cache key and equality, so Glide caches each blur radius separately.
 */
package com.cybevia.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.security.MessageDigest

/**
 * Image loading for lists and headers. Radii are dp; a placeholder of 0 means none.
 */
object GlideUtils {

    fun loadImageRound(context: Context, imageView: ImageView, url: String?, radius: Int, placeholder: Int = 0) {
        val request = Glide.with(context).load(url)
        // CenterCrop runs first, so the corners are rounded on the cropped picture. A radius of 0
        // or less gives a plain crop. The placeholder also serves as the error image.
        val shaped = if (radius > 0) request.transform(CenterCrop(), RoundedCorners(dp(context, radius))) else request.centerCrop()
        (if (placeholder != 0) shaped.placeholder(placeholder).error(placeholder) else shaped).into(imageView)
    }

    /** Only the bottom corners rounded (covers sitting on a card's top edge). */
    fun loadBottomImageRound(context: Context, imageView: ImageView, url: String?, radius: Int) {
        val r = dp(context, radius).toFloat()
        // Corner radii go top-left, top-right, bottom-right, bottom-left, so only the bottom two
        // get r.
        Glide.with(context).load(url).transform(CenterCrop(), GranularRoundedCorners(0f, 0f, r, r)).into(imageView)
    }

    fun loadCircleAvatar(context: Context, imageView: ImageView, url: String?, placeholder: Int = 0) {
        val request = Glide.with(context).load(url).transform(CircleCrop())
        (if (placeholder != 0) request.placeholder(placeholder).error(placeholder) else request).into(imageView)
    }

    /** A blurred background; larger [radius] blurs more. */
    fun loadBlurImage(context: Context, imageView: ImageView, url: String?, radius: Int) {
        // The radius is kept at 1 or more, since Blur divides by it.
        Glide.with(context).load(url).transform(CenterCrop(), Blur(radius.coerceAtLeast(1))).into(imageView)
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, and adding 0.5 gives 8.
     */
    private fun dp(context: Context, v: Int) = (v * context.resources.displayMetrics.density + 0.5f).toInt()

    // Blurs by shrinking the picture and scaling it back up with filtering.
    private class Blur(private val radius: Int) : BitmapTransformation() {
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // A radius of 4 turns a 400 by 300 picture into 100 by 75. Each side stays at least 1
            // px.
            val w = (toTransform.width / radius).coerceAtLeast(1)
            val h = (toTransform.height / radius).coerceAtLeast(1)
            val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
            // Scaling back up with filtering smears the lost detail into a blur, and the result
            // keeps the source's size.
            return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The radius is part of the key, so blurs of different strength are cached apart.
            messageDigest.update("blur$radius".toByteArray())
        }

        // Equal radii compare equal, which Glide's memory cache relies on.
        override fun equals(other: Any?) = other is Blur && other.radius == radius
        override fun hashCode() = radius
    }
}
