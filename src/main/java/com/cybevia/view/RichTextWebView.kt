package com.cybevia.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Shows a message's HTML body (station messages) in place of a TextView.
 */
class RichTextWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        // The body is text on the row's own background.
        setBackgroundColor(0)
        isVerticalScrollBarEnabled = false
    }

    fun load(html: String?) {
        loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}
