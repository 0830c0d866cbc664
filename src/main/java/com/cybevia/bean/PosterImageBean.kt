package com.cybevia.bean

/**
 * 分享海报
 * url is the poster image; shareDramaUrl gets the dramaId appended.
 */
data class PosterImageBean(
    var url: String = "",
    var path: String = "",
    var shareDramaUrl: String = ""
) {
    // The old player calls the poster's address posterUrl.
    val posterUrl: String get() = url
}
