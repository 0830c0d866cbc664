// Stand-in for DanmakuFlameMaster (not served): a view drawing each danmaku once its time comes, scrolling right to left.
package master.flame.danmaku.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * The clock is the danmaku time in milliseconds: it runs from start()/resume() on SystemClock,
 * stops on pause(), and seekTo() sets it. A danmaku shows from its time for one crossing.
 */
class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), IDanmakuView {

    private class Entry(val danmaku: BaseDanmaku) {
        var line = -1
        var shown = false
    }

    private val entries = ArrayList<Entry>()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = 0xFF000000.toInt()
    }
    /**
     * Parsing, ticks and Callback calls all run on the main looper here, whereas the library's
     * DanmakuView runs them on its own handler thread.
     */
    private val tickHandler = Handler(Looper.getMainLooper())
    private val timer = DanmakuTimer()
    private var callback: DrawHandler.Callback? = null
    private var config: DanmakuContext = DanmakuContext.create()
    private var prepared = false
    private var paused = true
    private var running = false
    private var visibleDanmaku = true
    private var baseTime = 0L
    private var baseUptime = 0L
    private var nextLine = 0

    private val tick = Runnable {
        timer.update(getCurrentTime())
        callback?.updateTimer(timer)
        invalidate()
        scheduleTick()
    }

    override val isPrepared: Boolean get() = prepared
    override val isPaused: Boolean get() = paused

    override fun setCallback(callback: DrawHandler.Callback?) {
        this.callback = callback
    }

    /** Parses on the next main-loop turn, then reports prepared(). */
    override fun prepare(parser: BaseDanmakuParser?, config: DanmakuContext?) {
        if (config != null) this.config = config
        tickHandler.post {
            parser?.setConfig(this.config)
            parser?.getDanmakus()?.items()?.forEach { entries.add(Entry(it)) }
            prepared = true
            callback?.prepared()
        }
    }

    /** Text is drawn directly; there is no cache to switch. */
    override fun enableDanmakuDrawingCache(enable: Boolean) {}

    override fun start() = start(baseTime)

    override fun start(position: Long) {
        baseTime = position
        baseUptime = SystemClock.uptimeMillis()
        running = true
        paused = false
        scheduleTick()
    }

    override fun pause() {
        baseTime = getCurrentTime()
        running = false
        paused = true
        tickHandler.removeCallbacks(tick)
    }

    override fun resume() {
        if (!prepared || running) return
        start(baseTime)
    }

    override fun seekTo(ms: Long?) {
        baseTime = ms ?: 0L
        baseUptime = SystemClock.uptimeMillis()
        invalidate()
        scheduleTick()
    }

    override fun addDanmaku(item: BaseDanmaku) {
        entries.add(Entry(item))
        scheduleTick()
    }

    override fun clear() {
        entries.clear()
        invalidate()
    }

    /** Drops every danmaku given so far (the shown ones go too, whatever the flag). */
    override fun removeAllDanmakus(isClearDanmakusOnScreen: Boolean) = clear()

    override fun show() {
        visibleDanmaku = true
        invalidate()
        scheduleTick()
    }

    override fun hide() {
        visibleDanmaku = false
        invalidate()
    }

    override fun release() {
        tickHandler.removeCallbacksAndMessages(null)
        entries.clear()
        running = false
        paused = true
        prepared = false
        callback = null
        invalidate()
    }

    override fun getCurrentTime(): Long =
        if (running) baseTime + (SystemClock.uptimeMillis() - baseUptime) else baseTime

    private fun duration(): Long = (BASE_DURATION * config.speedFactor).toLong().coerceAtLeast(1L)

    /** Redraws every frame while a danmaku is on screen, otherwise wakes when the next one is due. */
    private fun scheduleTick() {
        tickHandler.removeCallbacks(tick)
        if (!running || !visibleDanmaku || entries.isEmpty()) return
        val now = getCurrentTime()
        val duration = duration()
        var nextDue = Long.MAX_VALUE
        for (e in entries) {
            val t = e.danmaku.time
            if (now >= t && now < t + duration) {
                tickHandler.postDelayed(tick, FRAME_MS)
                return
            }
            if (t > now && t < nextDue) nextDue = t
        }
        if (nextDue != Long.MAX_VALUE) tickHandler.postDelayed(tick, nextDue - now)
    }

    override fun onDraw(canvas: Canvas) {
        if (!visibleDanmaku || entries.isEmpty()) return
        val now = getCurrentTime()
        val duration = duration()
        val density = resources.displayMetrics.density
        for (e in entries.toList()) {
            val d = e.danmaku
            val elapsed = now - d.time
            if (elapsed < 0 || elapsed >= duration) continue
            val text = d.text?.toString() ?: continue
            textPaint.textSize = d.textSize * config.textScale
            textPaint.color = d.textColor
            val textWidth = textPaint.measureText(text) + d.padding * 2
            val lineHeight = textPaint.fontSpacing + d.padding * 2 + config.margin / 2f
            if (e.line < 0) e.line = takeLine(d.type, lineHeight)
            // Every type counts its lines down from the top here, whereas the library stacks
            // TYPE_FIX_BOTTOM danmaku upward from the bottom edge.
            val top = paddingTop + e.line * lineHeight
            // Only TYPE_SCROLL_RL moves here; every other type, TYPE_SCROLL_LR included, is drawn
            // centred and still, while the library scrolls TYPE_SCROLL_LR from left to right.
            val x = if (d.type == BaseDanmaku.TYPE_SCROLL_RL) {
                width - (width + textWidth) * elapsed / duration
            } else {
                (width - textWidth) / 2
            }
            val baseline = top + d.padding - textPaint.ascent()
            // The shadow style draws plain text here, with no shadow and with textShadowColor
            // ignored, unlike the library, which draws a shadow for it.
            if (config.style == IDisplayer.DANMAKU_STYLE_STROKEN || config.style == IDisplayer.DANMAKU_STYLE_DEFAULT) {
                strokePaint.textSize = textPaint.textSize
                strokePaint.strokeWidth = if (config.styleValue > 0) config.styleValue else density
                canvas.drawText(text, x + d.padding, baseline, strokePaint)
            }
            canvas.drawText(text, x + d.padding, baseline, textPaint)
            if (!e.shown) {
                e.shown = true
                callback?.danmakuShown(d)
            }
        }
    }

    /** Lines are handed out in turn, up to the configured maximum or what fits in the height. */
    private fun takeLine(type: Int, lineHeight: Float): Int {
        val fit = if (height > 0) (height / lineHeight).toInt().coerceAtLeast(1) else 1
        // Of the line settings, only the maximum lines map is read; overlap prevention and
        // duplicate merging, which the library applies, have no effect in this stub.
        val max = config.maxLines?.get(type)?.takeIf { it > 0 }?.coerceAtMost(fit) ?: fit
        val line = nextLine % max
        nextLine = line + 1
        return line
    }

    override fun onDetachedFromWindow() {
        tickHandler.removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleTick()
    }

    private companion object {
        const val BASE_DURATION = 3800f
        const val FRAME_MS = 16L
    }
}
