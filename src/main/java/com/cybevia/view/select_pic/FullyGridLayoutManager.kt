package com.cybevia.view.select_pic

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The picked-pictures grid inside a popup: a grid that takes the height of all its rows.
 */
class FullyGridLayoutManager(
    context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    // The rows sit inside a scrolling popup, so the grid itself never scrolls.
    override fun canScrollVertically() = false

    companion object {
        const val VERTICAL = RecyclerView.VERTICAL
    }
}
