// Stand-in for iFlytek SparkChain (not served; native, not rebuilt): lets the app's code run; speech services are not available here.
package com.iflytek.sparkchain.core

import android.content.Context

class SparkChain private constructor() {

    var isInitialized: Boolean = false
        private set

    /** Returns 0 like a successful init; the recognisers still report that they are unavailable. */
    fun init(context: Context): Int {
        isInitialized = true
        return 0
    }

    fun unInit() {
        isInitialized = false
    }

    companion object {
        private val inst = SparkChain()

        @JvmStatic
        fun getInst(): SparkChain = inst
    }
}
