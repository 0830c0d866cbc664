// Stand-in for JetpackMvvm (not served): the server envelope the app's ApiResponse implements.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    /** True when the server reports success (the name is the library's). */
    abstract fun isSucces(): Boolean
    abstract fun getResponseData(): T
    abstract fun getResponseCode(): Int
    abstract fun getResponseMsg(): String
}
