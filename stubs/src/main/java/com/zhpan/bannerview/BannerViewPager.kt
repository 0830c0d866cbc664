// Stand-in for BannerViewPager (not served): a ViewPager2 showing a BaseBannerAdapter's pages, with optional auto-play.
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.base.IIndicator

/**
 * Wraps a ViewPager2 and runs auto-play on a main-thread handler that lifecycle events, window
 * attachment and refreshData start and stop. Unlike the library, whose looping adapter reports far
 * more items than pages so that the pager keeps scrolling forward, this stub's adapter reports the
 * real page count, and the last page jumps back to page 0 without animation.
 */
class BannerViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    val viewPager = ViewPager2(context)
    private var bannerAdapter: BaseBannerAdapter<T>? = null
    private var indicator: IIndicator? = null
    private var indicatorVisibility = View.VISIBLE
    // Kept so the chain may set them before or after setIndicatorView.
    private var sliderGap: Int? = null
    private var sliderColors: Pair<Int, Int>? = null
    private var slideMode: Int? = null
    private var pageClickListener: OnPageClickListener? = null
    private var autoPlay = false
    private var canLoop = true
    private var interval = 3000L
    private var looping = false
    private val loopHandler = Handler(Looper.getMainLooper())

    /** Each tick moves one page on, wrapping from the last page to the first. */
    private val loopTask = object : Runnable {
        override fun run() {
            val count = bannerAdapter?.itemCount ?: 0
            if (!looping || count <= 1) return
            val next = viewPager.currentItem + 1
            if (next < count) viewPager.setCurrentItem(next, true)
            else if (canLoop) viewPager.setCurrentItem(0, false)
            loopHandler.postDelayed(this, interval)
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> startLoop()
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
            else -> {}
        }
    }

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator?.onPageSelected(position)
            }
        })
    }

    val data: List<T> get() = bannerAdapter?.data ?: emptyList()

    val currentItem: Int get() = viewPager.currentItem

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply { bannerAdapter = adapter }

    fun getAdapter(): BaseBannerAdapter<T>? = bannerAdapter

    fun setOnPageClickListener(listener: OnPageClickListener?): BannerViewPager<T> = apply { pageClickListener = listener }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback): BannerViewPager<T> = apply {
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun registerLifecycleObserver(lifecycle: Lifecycle): BannerViewPager<T> = apply {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> = apply {
        this.autoPlay = autoPlay
        if (!autoPlay) stopLoop()
    }

    fun setCanLoop(canLoop: Boolean): BannerViewPager<T> = apply { this.canLoop = canLoop }

    fun setInterval(interval: Int): BannerViewPager<T> = apply { this.interval = interval.toLong() }

    /** Kept for the chain; pages change with ViewPager2's own smooth scroll. */
    fun setScrollDuration(scrollDuration: Int): BannerViewPager<T> = this

    fun setOrientation(orientation: Int): BannerViewPager<T> = apply { viewPager.orientation = orientation }

    fun setRoundCorner(radius: Int): BannerViewPager<T> = apply {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = radius > 0
    }

    fun setPageMargin(margin: Int): BannerViewPager<T> = apply {
        viewPager.setPageTransformer(MarginPageTransformer(margin))
    }

    /** Only the plain one-page style is drawn; the others keep one page per screen. */
    @JvmOverloads
    fun setPageStyle(pageStyle: Int, pageScale: Float = 0.85f): BannerViewPager<T> = this

    fun setIndicatorView(indicator: IIndicator): BannerViewPager<T> = apply {
        this.indicator = indicator
        applyIndicatorOptions()
    }

    fun setIndicatorVisibility(visibility: Int): BannerViewPager<T> = apply {
        indicatorVisibility = visibility
        (indicator as? View)?.visibility = visibility
    }

    fun setIndicatorSliderGap(gap: Int): BannerViewPager<T> = apply {
        sliderGap = gap
        applyIndicatorOptions()
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T> = apply {
        sliderColors = normalColor to checkedColor
        applyIndicatorOptions()
    }

    fun setIndicatorSlideMode(slideMode: Int): BannerViewPager<T> = apply {
        this.slideMode = slideMode
        applyIndicatorOptions()
    }

    private fun applyIndicatorOptions() {
        val indicator = indicator ?: return
        (indicator as? View)?.visibility = indicatorVisibility
        sliderGap?.let { indicator.setSliderGap(it.toFloat()) }
        sliderColors?.let { indicator.setSliderColor(it.first, it.second) }
        slideMode?.let { indicator.setSlideMode(it) }
    }

    /** Builds the pages from [data] (none when omitted); call after the setters. */
    @JvmOverloads
    fun create(data: List<T>? = null) {
        val adapter = bannerAdapter ?: throw IllegalStateException("You must set adapter for BannerViewPager")
        adapter.pageClickListener = { v, p -> pageClickListener?.onPageClick(v, p) }
        if (viewPager.adapter !== adapter) viewPager.adapter = adapter
        refreshData(data)
    }

    fun refreshData(list: List<T>?) {
        val adapter = bannerAdapter ?: return
        stopLoop()
        adapter.setData(list)
        indicator?.setPageSize(adapter.itemCount)
        indicator?.notifyDataChanged()
        if (viewPager.currentItem >= adapter.itemCount) viewPager.setCurrentItem(0, false)
        indicator?.onPageSelected(viewPager.currentItem)
        startLoop()
    }

    @JvmOverloads
    fun setCurrentItem(item: Int, smoothScroll: Boolean = true) {
        viewPager.setCurrentItem(item, smoothScroll)
    }

    fun startLoop() {
        if (looping || !autoPlay || (bannerAdapter?.itemCount ?: 0) <= 1) return
        looping = true
        loopHandler.postDelayed(loopTask, interval)
    }

    fun stopLoop() {
        looping = false
        loopHandler.removeCallbacks(loopTask)
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }
}
