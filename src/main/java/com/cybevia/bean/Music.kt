/*
 * A mutable episode record whose every parameter has a default, so it can be built with no
 * arguments; nullable text fields start empty except lyric, which starts null.
 */
package com.cybevia.bean

/**
 * 播放列表中的一集（本地库，也是 PlayManager 的条目）
 * type is "online" for streamed episodes; uri is what the player opens.
 */
data class Music(
    var type: String? = "",
    var mid: String? = "",
    var title: String? = "",
    var name: String? = "",
    var uri: String? = "",
    var url: String? = "",
    var data: String? = "",
    var downUrl: String? = "",
    var localURl: String? = "",
    var lyric: String? = null,
    var m3u8: String? = "",
    var m3u8Url: String? = "",
    var hlsUrl: String? = "",
    var coverUri: String? = "",
    var coverBig: String? = "",
    var coverSmall: String? = "",
    var coverImgUrl: String? = "",
    var bigCover: String? = "",
    var smallCover: String? = "",
    var architecture: String? = "",
    var artist: String? = "",
    var album: String? = "",
    var albumId: String? = "",
    var albumLarge: String? = "",
    var albumName: String? = "",
    var albumPic: String? = "",
    var musicName: String? = "",
    var discription: String? = "",
    var sInfo: String? = "",
    var synopsis: String? = "",
    var dramaId: String? = "",
    var dramaName: String? = "",
    var dramaSeriesId: String? = "",
    var listenPermission: Int = 0,
    var vip: Int = 0,
    var isAllowPlay: Boolean = false
) {
    // Some screens spell the play flag allowPlay.
    var allowPlay: Boolean
        /**
         * Java callers see this getter as getAllowPlayFlag; it reads the same flag as isAllowPlay.
         */
        @JvmName("getAllowPlayFlag") get() = isAllowPlay
        /**
         * Renamed because isAllowPlay's setter already takes the JVM name setAllowPlay, and two
         * setAllowPlay methods would clash.
         */
        @JvmName("setAllowPlayFlag") set(value) {
            // No field of its own: it writes through, so both names always agree.
            isAllowPlay = value
        }
}
