package com.cybevia.bean

/**
 * 下载的剧集（本地库）
 * downStatus: 1 downloading, 2 done. lyric holds the local file path of a finished download.
 */
data class DownMusicBean(
    var type: String? = "",
    var mid: String? = "",
    var title: String? = "",
    var name: String? = "",
    var uri: String? = "",
    var url: String? = "",
    var downUrl: String? = "",
    var localURl: String? = "",
    var localPath: String? = "",
    var lyric: String? = null,
    var m3u8: String? = "",
    var m3u8Url: String? = "",
    var hlsUrl: String? = "",
    var coverUri: String? = "",
    var coverBig: String? = "",
    var coverImgUrl: String? = "",
    var bigCover: String? = "",
    var smallCover: String? = "",
    var architecture: String? = "",
    var artist: String? = "",
    var singer: String? = "",
    var singerName: String? = "",
    var album: String? = "",
    var albumId: String? = "",
    var dramaId: String? = "",
    var dramaSeriesId: String? = "",
    var stateFlag: String? = "",
    var listenPermission: Int = 0,
    var isAllowPlay: Boolean = false,
    var downStatus: Int = 0
) {
    // Screens fill in either mid or dramaSeriesId (the episode id); both name the same episode.
    init {
        if (mid.isNullOrEmpty()) mid = dramaSeriesId
        if (dramaSeriesId.isNullOrEmpty()) dramaSeriesId = mid
    }
}
