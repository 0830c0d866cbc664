package com.cybevia.bean

/**
 * 播放页小轮播
 * An empty url opens nothing on click.
 */
data class MiniListBean(
    var imageUrl: String = "",
    var url: String = ""
)
