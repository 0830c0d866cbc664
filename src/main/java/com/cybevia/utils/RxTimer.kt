package com.cybevia.utils

import android.os.Handler
import android.os.Looper

/**
 * One pending timer on the main thread: timer() runs once after a delay, interval() repeats.
 * Starting either, or cancel(), drops what was pending.
 */
class RxTimer {

    fun interface IRxNext {
        /** [number]: how many times it has fired before (0 the first time). */
        fun doNext(number: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun timer(milliseconds: Long, next: IRxNext) {
        cancel()
        task = Runnable { task = null; next.doNext(0) }.also { handler.postDelayed(it, milliseconds) }
    }

    fun interval(milliseconds: Long, next: IRxNext) {
        cancel()
        var count = 0L
        val repeat = object : Runnable {
            override fun run() {
                handler.postDelayed(this, milliseconds)
                next.doNext(count++)
            }
        }
        task = repeat
        handler.postDelayed(repeat, milliseconds)
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
