// Stand-in for OkGo (not served): a GET request.
package com.lzy.okgo.request

import com.lzy.okgo.request.base.Request

class GetRequest<T>(url: String) : Request<T, GetRequest<T>>(url) {
    override fun buildRequest(): okhttp3.Request =
        okhttp3.Request.Builder().url(url).get().tag(tag).build()
}
