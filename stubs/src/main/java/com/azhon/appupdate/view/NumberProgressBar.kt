// Stand-in for AppUpdate (not served): a bar with its percentage as text at the reached end.
package com.azhon.appupdate.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * density }
    private var reachedColor = Color.rgb(66, 145, 241)
    private var unreachedColor = Color.rgb(204, 204, 204)
    private var textColor = Color.rgb(66, 145, 241)
    private val barHeight = 2 * density

    var max = 100
        set(value) {
            if (value > 0) field = value
            invalidate()
        }

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    fun setReachedBarColor(color: Int) {
        reachedColor = color
        invalidate()
    }

    fun setUnreachedBarColor(color: Int) {
        unreachedColor = color
        invalidate()
    }

    fun setProgressTextColor(color: Int) {
        textColor = color
        textPaint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (textPaint.descent() - textPaint.ascent()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(h, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Shows the raw progress value, not a share of max: progress 50 with max 200 reads 50%
        // here, where the library bar reads progress × 100 / max, or 25%.
        val text = "$progress%"
        textPaint.color = textColor
        val textWidth = textPaint.measureText(text)
        val gap = 3 * density
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val cy = height / 2f
        val reachedEnd = left + (right - left - textWidth - gap * 2) * progress / max
        paint.color = reachedColor
        canvas.drawRect(left, cy - barHeight / 2, reachedEnd, cy + barHeight / 2, paint)
        canvas.drawText(text, reachedEnd + gap, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = reachedEnd + gap * 2 + textWidth
        if (unreachedStart < right) {
            paint.color = unreachedColor
            canvas.drawRect(unreachedStart, cy - barHeight / 2, right, cy + barHeight / 2, paint)
        }
    }
}
