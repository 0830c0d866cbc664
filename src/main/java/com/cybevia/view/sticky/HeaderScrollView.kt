package com.cybevia.view.sticky

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * Scroll container of the play page: a header scrolls away and the [StickyLinearLayout]s inside
 * keep their sticky sections pinned at the top.
 */
class HeaderScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        dispatchSticky(this, t)
    }

    private fun dispatchSticky(group: ViewGroup, scrollY: Int) {
        for (i in 0 until group.childCount) {
            val child: View = group.getChildAt(i)
            if (child is StickyLinearLayout) child.onScrolled(scrollY - child.topIn(this))
            else if (child is ViewGroup) dispatchSticky(child, scrollY)
        }
    }
}
