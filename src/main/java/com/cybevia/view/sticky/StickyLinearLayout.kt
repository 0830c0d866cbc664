package com.cybevia.view.sticky

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cybevia.R

/**
 * Vertical list of sections inside a [HeaderScrollView]; a child marked `app:isSticky="true"`
 * stays pinned at the top of the scroll view once scrolled past, until this layout's end.
 */
class StickyLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    class LayoutParams : LinearLayout.LayoutParams {
        var isSticky = false

        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            val a = c.obtainStyledAttributes(attrs, R.styleable.StickyLinearLayout_Layout)
            isSticky = a.getBoolean(R.styleable.StickyLinearLayout_Layout_isSticky, false)
            a.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)
    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = LayoutParams(p!!)
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    /** [scrollY] is how far the scroll view has scrolled past this layout's top. */
    fun onScrolled(scrollY: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as? LayoutParams)?.isSticky != true) continue
            val max = height - child.bottom
            child.translationY = (scrollY - child.top).coerceIn(0, maxOf(max, 0)).toFloat()
            child.translationZ = 1f // drawn above the sections it covers, without leaving its place
        }
    }

    /** Top of this layout inside [ancestor]'s content. */
    internal fun topIn(ancestor: View): Int {
        var y = 0
        var v: View = this
        while (v !== ancestor) {
            y += v.top
            v = v.parent as? View ?: break
        }
        return y
    }
}
