package com.cybevia.bean

/**
 * 服务器地址（本地库）
 * Kept so the app starts with the last known hosts.
 */
data class HostBean(
    var httpBaseUrl: String = "",
    var wsBaseUrl: String = ""
)
