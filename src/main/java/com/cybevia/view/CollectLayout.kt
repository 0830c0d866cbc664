/*
 * A centred label inside a row that acts as a Checkable. The Checkable methods read and write only
 * state, and each write to state is copied into the view's selected flag. The label text does not
 * follow state; the screen sets it separately through setText.
 */
package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Collect button of the play page: [state] 1 is collected (checked), 0 not; the label is set by
 * the screen ("已收藏" / "点击收藏").
 */
class CollectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private val label = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#FF4374"))
        gravity = Gravity.CENTER
    }

    /**
     * Any value other than 1 counts as not collected, for both isSelected and isChecked.
     */
    var state = 0
        set(value) {
            field = value
            isSelected = value == 1
        }

    init {
        gravity = Gravity.CENTER
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: String) {
        label.text = text
    }

    override fun isChecked() = state == 1

    override fun setChecked(checked: Boolean) {
        state = if (checked) 1 else 0
    }

    override fun toggle() {
        setChecked(!isChecked())
    }
}
