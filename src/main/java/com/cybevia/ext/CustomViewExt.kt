package com.cybevia.ext

import android.app.AlertDialog
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cybevia.viewmodel.state.ListDataUiState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Sets up a list. [isSlideToBottom] false stops the list taking part in its parent's scrolling,
 * for the short horizontal lists nested in list items.
 */
fun RecyclerView.init(
    linearLayoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isSlideToBottom: Boolean = true
): RecyclerView {
    layoutManager = linearLayoutManager
    setHasFixedSize(true)
    this.adapter = adapter
    isNestedScrollingEnabled = isSlideToBottom
    return this
}

/** The main screen's pages: swiping is off (the bottom bar switches them) and all stay alive. */
fun ViewPager2.initMain(activity: FragmentActivity, fragments: List<Fragment>): ViewPager2 {
    isUserInputEnabled = false
    offscreenPageLimit = fragments.size.coerceAtLeast(1)
    adapter = pagesAdapter(activity, fragments)
    return this
}

/** Pages of [fragments] (the list itself, so pages added later show after notifyDataSetChanged). */
fun ViewPager2.initActivity(
    activity: FragmentActivity,
    fragments: List<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = pagesAdapter(activity, fragments)
    return this
}

private fun pagesAdapter(activity: FragmentActivity, fragments: List<Fragment>) =
    object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }

/**
 * A row of titles over [viewPager]: colours are colour resources, sizes dp (text sp). The line
 * under the current title is [lineWidth] wide; [action] gets each page selected.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    selectColor: Int,
    normalColor: Int,
    indicatorColor: Int,
    isBold: Boolean,
    textSize: Float,
    isAdjustMode: Boolean,
    lineWidth: Double,
    lineHeight: Double,
    yOffset: Double = 0.0,
    xOffset: Double = 0.0,
    action: (index: Int) -> Unit = {}
) {
    bindTitles(viewPager, mStringList, selectColor, normalColor, isBold, textSize, isAdjustMode, action) {
        LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            this.lineWidth = UIUtil.dip2px(context, lineWidth).toFloat()
            this.lineHeight = UIUtil.dip2px(context, lineHeight).toFloat()
            roundRadius = this.lineHeight / 2
            this.yOffset = UIUtil.dip2px(context, yOffset).toFloat()
            this.xOffset = UIUtil.dip2px(context, xOffset).toFloat()
            setColors(ContextCompat.getColor(context, indicatorColor))
        }
    }
}

/** Like bindViewPager2, with a line as wide as the current title's text (the coupon tabs). */
fun MagicIndicator.bindMessageViewPager2(
    viewPager: ViewPager2,
    mStringList: List<String> = arrayListOf(),
    selectColor: Int,
    normalColor: Int,
    indicatorColor: Int,
    isBold: Boolean,
    textSize: Float,
    isAdjustMode: Boolean,
    action: (index: Int) -> Unit = {}
) {
    bindTitles(viewPager, mStringList, selectColor, normalColor, isBold, textSize, isAdjustMode, action) {
        LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
            roundRadius = lineHeight / 2
            setColors(ContextCompat.getColor(context, indicatorColor))
        }
    }
}

private fun MagicIndicator.bindTitles(
    viewPager: ViewPager2,
    titles: List<String>,
    selectColor: Int,
    normalColor: Int,
    isBold: Boolean,
    textSize: Float,
    isAdjustMode: Boolean,
    action: (index: Int) -> Unit,
    indicator: () -> IPagerIndicator
) {
    val navigator = CommonNavigator(context)
    navigator.isAdjustMode = isAdjustMode
    navigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: android.content.Context, index: Int): IPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                text = titles[index]
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                if (isBold) typeface = Typeface.DEFAULT_BOLD
                this.normalColor = ContextCompat.getColor(context, normalColor)
                selectedColor = ContextCompat.getColor(context, selectColor)
                // The pager's callback below reports the selection, so it is told only once.
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: android.content.Context) = indicator()
    }
    this.navigator = navigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@bindTitles.onPageSelected(position)
            action(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindTitles.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindTitles.onPageScrollStateChanged(state)
        }
    })
}

/** A "confirm?" dialog: [confirmAction] runs on 确定, [cancelAction] on 取消. */
fun Fragment.showTipsMessage(
    title: String = "温馨提示",
    content: String,
    confirmText: String = "确定",
    confirmAction: () -> Unit = {},
    cancelText: String = "取消",
    cancelAction: () -> Unit = {}
) {
    val activity = activity ?: return
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(content)
        .setPositiveButton(confirmText) { _, _ -> confirmAction() }
        .setNegativeButton(cancelText) { _, _ -> cancelAction() }
        .show()
}

// Taps closer together than this count as one.
private const val CLICK_INTERVAL = 1000L

/** setOnItemClickListener that ignores a tap coming within [interval] ms of the previous one. */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    interval: Long = CLICK_INTERVAL,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var last = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            action(adapter, view, position)
        }
    }
}

/** setOnItemChildClickListener that ignores a tap coming within [interval] ms of the previous one. */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(
    interval: Long = CLICK_INTERVAL,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var last = 0L
    setOnItemChildClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            action(adapter, view, position)
        }
    }
}

/**
 * Puts a loaded page into [adapter]: the first page replaces the rows, a later one is appended.
 * [refresh], if any, stops its spinner and allows loading more only while pages remain.
 */
fun <T> ListDataUiState<T>.loadListData(adapter: BaseQuickAdapter<T, *>, refresh: RefreshLayout? = null) {
    if (isRefresh) refresh?.finishRefresh(isSuccess) else refresh?.finishLoadMore(isSuccess)
    if (!isSuccess) return
    if (isRefresh) adapter.setList(listData) else adapter.addData(listData)
    refresh?.setEnableLoadMore(hasMore)
}

/** The same, called with the page as the first argument (its JVM name differs from the extension's). */
@JvmName("loadListDataOf")
fun <T> loadListData(data: ListDataUiState<T>, adapter: BaseQuickAdapter<T, *>, refresh: RefreshLayout? = null) =
    data.loadListData(adapter, refresh)
