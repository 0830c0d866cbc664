// Stand-in for ViewPagerIndicator (not served): a row of dots, the current page's dot in the checked colour.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zhpan.indicator.base.IIndicator

/**
 * Draws only plain circles that recolour when a page is selected; setSlideMode just stores the
 * mode, unlike the library's IndicatorView, whose styles and slide modes shape and animate the
 * slider.
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), IIndicator {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var pageSize = 0
    private var current = 0
    private var normalColor = Color.LTGRAY
    private var checkedColor = Color.WHITE
    private var gap = 6 * density
    private val dotSize = 6 * density
    var slideMode = 0
        private set

    override fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        requestLayout()
        invalidate()
    }

    override fun setSliderColor(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    override fun setSliderGap(gap: Float) {
        this.gap = gap
        requestLayout()
    }

    override fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (pageSize > 0) (pageSize * dotSize + (pageSize - 1) * gap).toInt() else 0
        setMeasuredDimension(
            resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (pageSize <= 1) return
        val r = dotSize / 2
        val cy = height / 2f
        for (i in 0 until pageSize) {
            paint.color = if (i == current) checkedColor else normalColor
            canvas.drawCircle(paddingLeft + r + i * (dotSize + gap), cy, r, paint)
        }
    }
}
