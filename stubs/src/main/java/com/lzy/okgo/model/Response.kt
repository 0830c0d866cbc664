// Stand-in for OkGo (not served): the outcome handed to a callback.
package com.lzy.okgo.model

/** The converted body (null on failure), the HTTP code (-1 with no answer) and any failure. */
class Response<T>(
    private val body: T?,
    private val code: Int,
    private val exception: Throwable?
) {
    // Typed as T so Kotlin callers see it like the library's platform-typed body(); null on failure.
    @Suppress("UNCHECKED_CAST")
    fun body(): T = body as T

    fun code(): Int = code

    fun getException(): Throwable? = exception

    fun isSuccessful(): Boolean = exception == null
}
