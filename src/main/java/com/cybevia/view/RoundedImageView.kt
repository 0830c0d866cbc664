/*
 * Clips the image view's whole drawing to a rounded rectangle the size of the view when
 * cornerRadius is positive. Otherwise it draws like a plain image view. Setting the radius redraws
 * at once.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to rounded corners; cornerRadius is in px (callers pass dip2px values).
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius: Int = 0
        /**
         * The JVM name keeps this setter from clashing with the setCornerRadius function below,
         * which has the same JVM signature.
         */
        @JvmName("assignCornerRadius") set(value) {
            field = value
            invalidate()
        }

    // Some callers set the radius through a method call.
    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
    }

    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius <= 0) {
            super.onDraw(canvas)
            return
        }
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        // Saving and restoring around the clip keeps it from applying to anything the canvas draws
        // after this view.
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
