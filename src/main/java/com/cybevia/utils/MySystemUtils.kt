package com.cybevia.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object MySystemUtils {

    /** Puts [text] on the clipboard; the callers toast "已复制" themselves. */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
