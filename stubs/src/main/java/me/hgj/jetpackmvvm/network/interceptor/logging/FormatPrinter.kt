// Stand-in for JetpackMvvm (not served): prints an HTTP request for debugging.
package me.hgj.jetpackmvvm.network.interceptor.logging

import okhttp3.Request

interface FormatPrinter {
    /** Prints [request] with a JSON [bodyString]. */
    fun printJsonRequest(request: Request, bodyString: String)
}
