// Stand-in for JetpackMvvm (not served): toJson()/toHtml() helpers.
package me.hgj.jetpackmvvm.ext.util

import android.text.Html
import android.text.Spanned
import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)

fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned = Html.fromHtml(this, flag)
