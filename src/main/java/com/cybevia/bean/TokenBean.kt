package com.cybevia.bean

/**
 * 登录/游客 token
 * capital true lets the splash go on to the main screen.
 */
data class TokenBean(
    var token: String = "",
    var capital: Boolean = false
)
