// Stand-in for iFlytek SparkChain's ASR (not served; native, not rebuilt): lets the app's code run; every start reports that speech recognition is unavailable.
package com.iflytek.sparkchain.core.asr

class ASR(val language: String, val domain: String, val accent: String) {

    private var callbacks: AsrCallbacks? = null

    fun registerCallbacks(callbacks: AsrCallbacks) {
        this.callbacks = callbacks
    }

    fun startListener(usrTag: Any?) {
        callbacks?.onError(ASRError("speech recognition is not available"), usrTag)
    }

    // Nothing was started, so there is nothing to stop.
    fun stopListener() {
    }

    /** status 2 marks the final result. */
    class ASRResult(val bestMatchText: String, val status: Int)

    class ASRError(val errMsg: String, val code: Int = -1)
}
