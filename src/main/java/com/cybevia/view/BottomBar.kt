package com.cybevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Bottom tab bar of MainActivity: tabs share the width in one row; a click selects the tab and
 * reports (position, previous position) to the listener given to [init].
 */
class BottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tabs = mutableListOf<BottomBarTab>()
    private var listener: ((position: Int, pre: Int) -> Unit)? = null
    var currentItem = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun addItem(tab: BottomBarTab): BottomBar {
        val position = tabs.size
        tab.setOnClickListener {
            val pre = currentItem
            setCurrentItem(position)
            listener?.invoke(position, pre)
        }
        tabs.add(tab)
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        return this
    }

    fun init(listener: (position: Int, pre: Int) -> Unit) {
        this.listener = listener
    }

    /** Only moves the selection; callers switch the page themselves. */
    fun setCurrentItem(position: Int) {
        if (position !in tabs.indices) return
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
        currentItem = position
    }
}
