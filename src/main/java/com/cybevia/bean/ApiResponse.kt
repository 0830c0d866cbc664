package com.cybevia.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器返回的外层 {"code", "msg", "data"}; code 200 is success.
 */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {

    // Lets Gson build it through a constructor, so a reply without "msg" still gives "".
    @Suppress("UNCHECKED_CAST")
    constructor() : this(0, "", null as T)

    override fun isSucces() = code == 200

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg
}
