package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One tab of [BottomBar]: icon over title, both following the tab's selected state (the icons
 * are state selectors). icon -1 and an empty title make the blank centre slot; [badge] is a
 * small text shown beside the title when not empty.
 */
class BottomBarTab(context: Context, icon: Int, val title: String, val badge: String) :
    LinearLayout(context) {

    private val ivIcon = ImageView(context)
    private val tvTitle = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val size = dp(24f)
        if (icon != -1) {
            ivIcon.setImageResource(icon)
            addView(ivIcon, LayoutParams(size, size))
        }
        tvTitle.text = if (badge.isEmpty()) title else "$title $badge"
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        tvTitle.setTextColor(Color.parseColor("#999999"))
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        tvTitle.setTextColor(Color.parseColor(if (selected) "#FF4374" else "#999999"))
    }

    private fun dp(v: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt()
}
