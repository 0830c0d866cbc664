// Stand-in for MagicIndicator (not served): a rounded line under the current title, sliding with the pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    /** MODE_MATCH_EDGE: title's width; MODE_WRAP_CONTENT: text's width; MODE_EXACTLY: lineWidth. */
    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 10 * resources.displayMetrics.density
    var roundRadius = 0f
    var xOffset = 0f
    var yOffset = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()
    var colors: List<Int> = emptyList()
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val evaluator = ArgbEvaluator()
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f

    fun setColors(vararg colors: Int) {
        this.colors = colors.toList()
        invalidate()
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        val cur = positions.getOrNull(position) ?: return
        val next = positions.getOrNull(position + 1) ?: cur
        val curLeft = leftOf(cur)
        val curRight = rightOf(cur)
        rect.left = curLeft + (leftOf(next) - curLeft) * startInterpolator.getInterpolation(offset)
        rect.right = curRight + (rightOf(next) - curRight) * endInterpolator.getInterpolation(offset)
        rect.bottom = height - yOffset
        rect.top = rect.bottom - lineHeight
        paint.color = when {
            // With no colors set, this stub draws the line white; the library leaves the paint at
            // its default colour, black, in that case.
            colors.isEmpty() -> 0xFFFFFFFF.toInt()
            colors.size == 1 -> colors[0]
            else -> evaluator.evaluate(offset, colors[position % colors.size], colors[(position + 1) % colors.size]) as Int
        }
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    private fun leftOf(p: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> p.contentLeft + xOffset
        MODE_EXACTLY -> p.left + (p.width() - lineWidth) / 2
        else -> p.left + xOffset
    }

    private fun rightOf(p: PositionData): Float = when (mode) {
        MODE_WRAP_CONTENT -> p.contentRight - xOffset
        MODE_EXACTLY -> p.left + (p.width() + lineWidth) / 2
        else -> p.right - xOffset
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
        const val MODE_EXACTLY = 2
    }
}
