// Stand-in for iFlytek SparkChain's AsrCallbacks (not served, not rebuilt): speech recognition callbacks.
package com.iflytek.sparkchain.core.asr

interface AsrCallbacks {
    fun onResult(asrResult: ASR.ASRResult, usrTag: Any?)
    fun onError(error: ASR.ASRError?, usrTag: Any?)
    fun onBeginOfSpeech()
    fun onEndOfSpeech()
}
