package com.cybevia.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * 小的加载框：a spinner on a dark rounded card, shown while a screen or popup waits for a request.
 */
class CustomizeProgressDialog(context: Context) : Dialog(context) {

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = pad / 2f
            }
            addView(ProgressBar(context))
        })
    }

    override fun show() {
        // Callers show it from request callbacks; a window on a finished activity would crash.
        val host = context as? Activity
        if (host != null && (host.isFinishing || host.isDestroyed)) return
        if (!isShowing) super.show()
    }
}
