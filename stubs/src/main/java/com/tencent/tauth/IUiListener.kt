// Stand-in for the QQ Connect SDK's IUiListener (not served, not rebuilt): result callbacks of a QQ request.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(error: UiError)
    fun onCancel()
    fun onWarning(code: Int)
}
