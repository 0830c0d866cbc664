/*
 * Builds its whole view in code when constructed: a vertical card holding a ProgressBar and the
 * one message TextView. After that, show(text) only swaps the text and shows the window if it is
 * hidden, so repeated calls reuse one dialog.
 */
package com.cybevia.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The loading dialog the screen bases show while a request runs (showLoading/dismissLoading):
 * a spinner over a short message, on a dark rounded card.
 */
internal class LoadingDialog(context: Context) : Dialog(context) {

    private val message = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 13f
        setPadding(0, dp(8), 0, 0)
    }

    init {
        // Back and outside taps do nothing; it closes only through dismiss().
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Clears the window's own frame so only the rounded card is seen.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(dp(24), dp(20), dp(24), dp(20))
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = dp(10).toFloat()
            }
            addView(ProgressBar(context))
            addView(message)
        })
    }

    fun show(text: String) {
        message.text = text
        // An empty text hides the label, leaving the spinner alone.
        message.visibility = if (text.isEmpty()) TextView.GONE else TextView.VISIBLE
        if (!isShowing) show()
    }

    /**
     * At density 2.0, dp(8) is 16 px; toInt drops any fraction.
     */
    private fun dp(v: Int) = (v * context.resources.displayMetrics.density).toInt()
}
