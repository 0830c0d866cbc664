package com.cybevia.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.io.PrintWriter
import java.io.StringWriter

object StringUtils {

    /** How many pages of [pageSize] it takes to hold [count] items (7 of 3 a page: 3). */
    fun getTotalPages(count: Int, pageSize: Int): Int = (count + pageSize - 1) / pageSize

    /** A bot's reply with its stage directions — text in (…), （…） or *…* — in [color]. */
    fun getColoredText(text: String, color: Int): CharSequence {
        val spannable = SpannableString(text)
        Regex("\\([^)]*\\)|（[^）]*）|\\*[^*]*\\*").findAll(text).forEach {
            spannable.setSpan(ForegroundColorSpan(color), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** Opens [url] in the phone's browser. */
    fun toLiuLanQi(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            ToastUtils.makeText("无法打开链接")
        }
    }

    /** A mainland mobile number: 11 digits starting 13–19. */
    fun isValidPhoneNumber(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone)

    fun isEmail(text: String?): Boolean =
        text != null && Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(text)

    /** The number with its middle four digits hidden: 138****5678. */
    fun changPhoneNumber(phone: String): String =
        if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone

    /** The throwable's full stack trace, for the crash report. */
    fun getThrowableErrorInfo(ex: Throwable): String {
        val writer = StringWriter()
        PrintWriter(writer).use { ex.printStackTrace(it) }
        return writer.toString()
    }
}
