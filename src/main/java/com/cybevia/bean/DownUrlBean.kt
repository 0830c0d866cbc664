package com.cybevia.bean

/** 其他下载地址: one installer address (content) from the other_download_url config. */
data class DownUrlBean(
    var content: String = ""
)
