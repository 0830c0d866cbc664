// Stand-in for OkGo (not served): the callback a request reports to, all on the main thread.
package com.lzy.okgo.callback

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

abstract class AbsCallback<T> {

    /** Before the request is sent. */
    open fun onStart(request: Request<T, out Request<Any, Request<*, *>>>?) {}

    abstract fun onSuccess(response: Response<T>)

    /** On a network failure or a non-2xx answer. */
    open fun onError(response: Response<T>) {}

    /** After onSuccess or onError. */
    open fun onFinish() {}

    /** Turns the HTTP answer into T; runs on the network thread. */
    abstract fun convertResponse(response: okhttp3.Response): T?
}
