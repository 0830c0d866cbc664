package com.cybevia.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal row that, when all items fit, spreads them with equal gaps across the width
 * (the level steps on the bot page); when they don't fit it scrolls like a plain row.
 */
class EqualSpacingLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        if (childCount == 0 || childCount != state.itemCount) return
        var used = 0
        for (i in 0 until childCount) used += getDecoratedMeasuredWidth(getChildAt(i)!!)
        val free = width - paddingLeft - paddingRight - used
        if (free <= 0) return
        val gap = free / (childCount + 1)
        var left = paddingLeft + gap
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val w = getDecoratedMeasuredWidth(child)
            child.offsetLeftAndRight(left - getDecoratedLeft(child))
            left += w + gap
        }
    }

    // Everything fits, so there is nothing to scroll.
    override fun canScrollHorizontally(): Boolean {
        var used = 0
        for (i in 0 until childCount) used += getDecoratedMeasuredWidth(getChildAt(i)!!)
        return childCount < itemCount || used > width - paddingLeft - paddingRight
    }
}
