// Stand-in for OkGo (not served): a callback receiving the body as a String.
package com.lzy.okgo.callback

abstract class StringCallback : AbsCallback<String>() {
    override fun convertResponse(response: okhttp3.Response): String? = response.body?.string()
}
