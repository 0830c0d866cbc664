/*
 * Adds a clear mark in the edit box's right drawable slot. A text watcher shows the mark whenever
 * the box holds text and hides it when the box is empty. A touch handler empties the box when a
 * finger lifts over the mark, and that goes through setText, so the watcher then hides the mark.
 */
package com.cybevia.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Search box of the drama search page: a clear mark shows at the end while there is text, and a
 * tap on it empties the box.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here to 18
     * dp square, e.g. 36 px at density 2.
     */
    private val clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)?.apply {
        val size = (18 * resources.displayMetrics.density).toInt()
        setBounds(0, 0, size, size)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = showClear(!s.isNullOrEmpty())
        })
        showClear(false)
    }

    private fun showClear(show: Boolean) {
        val d = compoundDrawables
        // Slots 0, 1 and 3 are handed back unchanged, so only the right drawable changes.
        setCompoundDrawables(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // The hit strip is the icon's width just inside the right padding, e.g. width 300, padding
        // 10 and icon 36 accept x ≥ 254; that release is consumed and not passed to the text
        // field.
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - icon.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
