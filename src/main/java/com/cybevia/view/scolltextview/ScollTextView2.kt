package com.cybevia.view.scolltextview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.ViewFlipper
import com.cybevia.bean.HotSearchBean

/**
 * Search hint of the home and sort pages: the hot keywords roll upward one at a time, every
 * [delayTime] ms; a tap reports the keyword's position.
 */
class ScollTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /** Text size in sp. */
    var textSize = 14
    var delayTime = 3000
        set(value) {
            field = value
            flipInterval = value
        }
    private var itemClick: ((position: Int, view: View) -> Unit)? = null

    init {
        flipInterval = delayTime
        inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 400 }
        outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f
        ).apply { duration = 400 }
    }

    fun setOnItemClickListener(listener: (position: Int, view: View) -> Unit) {
        itemClick = listener
    }

    fun setData(list: List<HotSearchBean>) {
        stopFlipping()
        removeAllViews()
        list.forEachIndexed { i, bean ->
            val tv = TextView(context).apply {
                text = bean.keyword
                setTextSize(TypedValue.COMPLEX_UNIT_SP, this@ScollTextView2.textSize.toFloat())
                setTextColor(Color.parseColor("#999999"))
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
                setOnClickListener { itemClick?.invoke(i, it) }
            }
            addView(tv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (list.size > 1) startFlipping()
    }
}
