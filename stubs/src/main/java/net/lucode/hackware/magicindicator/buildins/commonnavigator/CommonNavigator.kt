// Stand-in for MagicIndicator (not served): titles in a horizontal row, the indicator drawn beneath them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    /** Adjust mode shares the width evenly between the titles; otherwise the row scrolls. */
    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterObserver(observer)
            field = value
            value?.registerObserver(observer)
            if (attached) notifyDataSetChanged()
        }

    var titleContainer: LinearLayout? = null
        private set
    var pagerIndicator: IPagerIndicator? = null
        private set

    private val observer: () -> Unit = { notifyDataSetChanged() }
    private val positions = ArrayList<PositionData>()
    private var scrollView: HorizontalScrollView? = null
    private var attached = false
    private var current = 0

    override fun onAttachToMagicIndicator() {
        attached = true
        notifyDataSetChanged()
    }

    override fun onDetachFromMagicIndicator() {
        attached = false
    }

    override fun notifyDataSetChanged() {
        removeAllViews()
        val adapter = adapter ?: return
        val layer = FrameLayout(context)
        if (isAdjustMode) {
            scrollView = null
            addView(layer, LayoutParams(MATCH, MATCH))
        } else {
            val scroll = HorizontalScrollView(context)
            scroll.isHorizontalScrollBarEnabled = false
            scroll.isFillViewport = true
            scroll.addView(layer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MATCH))
            addView(scroll, LayoutParams(MATCH, MATCH))
            scrollView = scroll
        }
        // The indicator goes in first so the titles draw over it.
        val indicator = adapter.getIndicator(context)
        pagerIndicator = indicator
        if (indicator is View) layer.addView(indicator, LayoutParams(MATCH, MATCH))
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        titleContainer = row
        layer.addView(row, LayoutParams(if (isAdjustMode) MATCH else ViewGroup.LayoutParams.WRAP_CONTENT, MATCH))
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i)
            if (title !is View) continue
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, MATCH, adapter.getTitleWeight(context, i))
            else LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MATCH)
            row.addView(title, lp)
        }
        if (current >= count) current = 0
        selectTitles(current)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val row = titleContainer ?: return
        positions.clear()
        for (i in 0 until row.childCount) {
            val v = row.getChildAt(i)
            val data = PositionData()
            data.left = v.left
            data.top = v.top
            data.right = v.right
            data.bottom = v.bottom
            // The text's own span, for indicators as wide as the text.
            if (v is TextView) {
                val textWidth = v.paint.measureText(v.text.toString()).toInt()
                data.contentLeft = v.left + (v.width - textWidth) / 2
                data.contentRight = data.contentLeft + textWidth
            } else {
                data.contentLeft = v.left
                data.contentRight = v.right
            }
            positions.add(data)
        }
        pagerIndicator?.onPositionDataProvide(positions)
        pagerIndicator?.onPageSelected(current)
        scrollToCurrent()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        pagerIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        val row = titleContainer ?: return
        val count = row.childCount
        // This stub always tells the title at position that it is being left and the title at
        // position + 1 that it is being entered, with leftToRight true, and sends nothing at
        // offset 0. The library's helper tracks the scroll direction and swaps the two roles when
        // scrolling back.
        if (positionOffset > 0f && position + 1 < count) {
            (row.getChildAt(position) as? IPagerTitleView)?.onLeave(position, count, positionOffset, true)
            (row.getChildAt(position + 1) as? IPagerTitleView)?.onEnter(position + 1, count, positionOffset, true)
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        selectTitles(position)
        pagerIndicator?.onPageSelected(position)
        scrollToCurrent()
    }

    override fun onPageScrollStateChanged(state: Int) {
        pagerIndicator?.onPageScrollStateChanged(state)
    }

    private fun selectTitles(position: Int) {
        val row = titleContainer ?: return
        val count = row.childCount
        for (i in 0 until count) {
            val title = row.getChildAt(i) as? IPagerTitleView ?: continue
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
    }

    private fun scrollToCurrent() {
        val scroll = scrollView ?: return
        val data = positions.getOrNull(current) ?: return
        scroll.smoothScrollTo(data.horizontalCenter() - scroll.width / 2, 0)
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
