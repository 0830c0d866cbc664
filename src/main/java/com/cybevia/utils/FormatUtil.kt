package com.cybevia.utils

import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FormatUtil {

    /** Milliseconds as HH:mm:ss (play position, countdowns): 3_725_000 gives 01:02:05. */
    fun formatTime(millis: Long): String = hms(millis / 1000)

    /** Seconds as HH:mm:ss (free listening and VIP countdowns). */
    fun formatTime1(seconds: Int): String = hms(seconds.toLong())

    /** A coupon's remaining milliseconds as HH:mm:ss. */
    fun formatCouponTime(millis: Long): String = hms(millis / 1000)

    /** An audio message's length in seconds, as shown beside the play icon: 5". */
    fun formatAudioTime(seconds: Long): String = "$seconds\""

    /** Remaining milliseconds in [pattern] (e.g. "HH:mm" for the sleep timer). */
    fun distime(millis: Long, pattern: String): String {
        val format = SimpleDateFormat(pattern, Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis.coerceAtLeast(0)))
    }

    /** A chat's last message time ("yyyy-MM-dd HH:mm:ss"): the time today, else the date. */
    fun formatBotTime(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        val date = try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)
        } catch (e: Exception) {
            null
        } ?: return time
        val then = Calendar.getInstance().apply { this.time = date }
        val now = Calendar.getInstance()
        val sameDay = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        return SimpleDateFormat(if (sameDay) "HH:mm" else "MM-dd", Locale.getDefault()).format(date)
    }

    /** The member level's name ("1" plain, "2" VIP, "3" SVIP) into [textView]. */
    fun formatMemberName(memberIdentity: String, textView: TextView) {
        textView.text = when (memberIdentity) {
            "2" -> "VIP会员"
            "3" -> "SVIP会员"
            else -> "普通用户"
        }
    }

    private fun hms(totalSeconds: Long): String {
        val s = totalSeconds.coerceAtLeast(0)
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
    }
}
