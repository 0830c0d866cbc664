package com.cybevia.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Synopsis text of the drama detail page: folded to [setMaxLines] lines with a tappable
 * "展开" suffix, unfolded with a "收起" suffix. The width to fold at is given by [initWidth]
 * since the text is set before the view is measured.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface OpenAndCloseCallback {
        fun onOpen()
        fun onClose()
    }

    private var original: CharSequence = ""
    private var foldLines = 2
    private var foldWidth = 0
    private var opened = false
    private var hasAnimation = false
    private var closeInNewLine = false
    private var openSuffixColor = Color.parseColor("#FF4374")
    private var closeSuffixColor = Color.parseColor("#FF4374")
    private var callback: OpenAndCloseCallback? = null

    fun initWidth(width: Int) {
        foldWidth = width
    }

    override fun setMaxLines(maxLines: Int) {
        // Kept for folding only; the unfolded text must show every line.
        foldLines = maxLines
    }

    // No height animation here: the text switches at once; the flag is kept for callers.
    fun setHasAnimation(has: Boolean) {
        hasAnimation = has
    }

    fun setCloseInNewLine(newLine: Boolean) {
        closeInNewLine = newLine
    }

    fun setOpenSuffixColor(color: Int) {
        openSuffixColor = color
    }

    fun setCloseSuffixColor(color: Int) {
        closeSuffixColor = color
    }

    fun setOpenAndCloseCallback(callback: OpenAndCloseCallback) {
        this.callback = callback
    }

    fun setOriginalText(text: CharSequence) {
        original = text
        opened = false
        show()
    }

    private fun show() {
        val width = if (foldWidth > 0) foldWidth else width - paddingLeft - paddingRight
        if (width <= 0) {
            text = original
            return
        }
        val full = StaticLayout.Builder.obtain(original, 0, original.length, paint, width).build()
        if (full.lineCount <= foldLines) {
            text = original
            return
        }
        val out = SpannableStringBuilder()
        if (opened) {
            out.append(original).append(if (closeInNewLine) "\n" else " ")
            append(out, "收起", closeSuffixColor)
        } else {
            val suffix = "...展开"
            var end = full.getLineEnd(foldLines - 1)
            // Shorten the last shown line until the suffix fits beside it.
            while (end > 0 && fits(original.subSequence(0, end).toString().trimEnd() + suffix, width).not()) end--
            out.append(original.subSequence(0, end).toString().trimEnd()).append("...")
            append(out, "展开", openSuffixColor)
        }
        movementMethod = LinkMovementMethod.getInstance()
        text = out
    }

    private fun fits(s: String, width: Int): Boolean =
        StaticLayout.Builder.obtain(s, 0, s.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL).build().lineCount <= foldLines

    private fun append(out: SpannableStringBuilder, label: String, color: Int) {
        val start = out.length
        out.append(label)
        out.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                opened = !opened
                show()
                if (opened) callback?.onOpen() else callback?.onClose()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, out.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
