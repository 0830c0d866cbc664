// Stand-in for the avery SimpleSubtitleView (not served): a text view showing the cues of an .srt file.
package com.avery.subtitle.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * The app binds without a player, so the cue clock starts at bindToMediaPlayer(). The file is read
 * from a local path, or fetched over http off the main thread.
 */
class SimpleSubtitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private class Cue(val start: Long, val end: Long, val text: String)

    private val mainHandler = Handler(Looper.getMainLooper())
    private var cues: List<Cue> = emptyList()
    private var boundAt = -1L
    private var loadToken = 0

    private val refresh = object : Runnable {
        override fun run() {
            if (boundAt < 0) return
            val now = SystemClock.uptimeMillis() - boundAt
            val cue = cues.firstOrNull { now >= it.start && now < it.end }
            val shown = cue?.text ?: ""
            if (text.toString() != shown) text = shown
            mainHandler.postDelayed(this, REFRESH_MS)
        }
    }

    /** Starts the cue clock at zero. */
    fun bindToMediaPlayer() {
        boundAt = SystemClock.uptimeMillis()
        mainHandler.removeCallbacks(refresh)
        mainHandler.post(refresh)
    }

    fun setSubtitlePath(path: String?) {
        if (path.isNullOrEmpty()) return
        val token = ++loadToken
        Thread {
            val parsed = try {
                parseSrt(read(path))
            } catch (e: Exception) {
                emptyList()
            }
            mainHandler.post { if (token == loadToken) cues = parsed }
        }.start()
    }

    /** Drops the cues and the clock. */
    fun reset() {
        loadToken++
        cues = emptyList()
        boundAt = -1L
        mainHandler.removeCallbacks(refresh)
        text = ""
    }

    fun destroy() {
        reset()
    }

    private fun read(path: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            OkHttpClient().newCall(Request.Builder().url(path).build()).execute().use { response ->
                return response.body?.string() ?: ""
            }
        }
        return File(path.removePrefix("file://")).readText()
    }

    /** Blocks of "index, start --> end, text lines", separated by blank lines. */
    private fun parseSrt(content: String): List<Cue> {
        val result = ArrayList<Cue>()
        val blocks = content.replace("\uFEFF", "").replace("\r\n", "\n").split(Regex("\n\\s*\n"))
        for (block in blocks) {
            val lines = block.trim().lines()
            val timeIndex = lines.indexOfFirst { it.contains("-->") }
            if (timeIndex < 0) continue
            val parts = lines[timeIndex].split("-->")
            val start = parseTime(parts[0]) ?: continue
            val end = parseTime(parts.getOrElse(1) { "" }) ?: continue
            result.add(Cue(start, end, lines.drop(timeIndex + 1).joinToString("\n")))
        }
        return result
    }

    private fun parseTime(s: String): Long? {
        val m = Regex("(\\d+):(\\d+):(\\d+)[,.](\\d+)").find(s) ?: return null
        val (h, min, sec, ms) = m.destructured
        return ((h.toLong() * 60 + min.toLong()) * 60 + sec.toLong()) * 1000 + ms.padEnd(3, '0').take(3).toLong()
    }

    override fun onDetachedFromWindow() {
        mainHandler.removeCallbacks(refresh)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val REFRESH_MS = 200L
    }
}
