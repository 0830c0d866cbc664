package com.cybevia.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 服务器地址列表: {"code", "msg", "data"} like ApiResponse, but a list of hosts counts as an
 * answer whatever the code, since the splash only needs one address to go on.
 */
data class UrlResponse<T>(val code: Int, val msg: String, val data: T) : BaseResponse<T>() {

    @Suppress("UNCHECKED_CAST")
    constructor() : this(0, "", null as T)

    override fun isSucces() = data != null

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg
}
