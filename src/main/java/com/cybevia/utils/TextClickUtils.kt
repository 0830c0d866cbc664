package com.cybevia.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

object TextClickUtils {

    /** A tappable [title] in [color] (no underline) that opens [url] in the browser. */
    fun goCustomSpan(context: Context, title: String, url: String, color: Int): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) = StringUtils.toLiuLanQi(context, url)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }
}
