// Stand-in for JetpackMvvm (not served): the error every request hands to the app.
package me.hgj.jetpackmvvm.network

/** A failed request: the server's code and message, or a readable text for a local failure. */
class AppException(
    val errCode: Int,
    error: String?,
    cause: Throwable? = null
) : Exception(error, cause) {

    val errorMsg: String = error ?: "请求失败"

    /** The app reads the code under this name too; it is the same value as errCode. */
    val code: Int get() = errCode
}
