package com.cybevia.bean

/**
 * 剧集（一集）. uri/url is the main line, spareUrl the spare one, url1/url2 the lines picked by
 * playPath 2 and 3. price is a decimal string; null means the episode is not sold singly.
 * downStatus (1 downloading, 2 done) and cacheLocal are local download state. subtitleFileUrl is
 * the episode's .srt subtitles, if any.
 */
data class RadioDramaSeriesBean(
    var dramaSeriesId: String? = "",
    var dramaId: String? = "",
    var mid: String? = "",
    var name: String? = "",
    var title: String? = "",
    var uri: String? = "",
    var url: String? = "",
    var url1: String? = "",
    var url2: String? = "",
    var spareUrl: String? = "",
    var m3u8: String? = "",
    var localURl: String? = "",
    var lyric: String? = null,
    var coverUri: String? = "",
    var coverBig: String? = "",
    var coverImgUrl: String? = "",
    var artist: String? = "",
    var price: String? = null,
    var vip: Int = 0,
    var listenPermission: Int = 0,
    var isAllowPlay: Boolean = false,
    var downStatus: Int = 0,
    var cacheLocal: Boolean = false,
    var dramaInfoVo: RadioDramaBean? = null,
    var subtitleFileUrl: String? = null
) {
    /** Heat shown beside the comments of the drama detail page. */
    var totalHeat: String? = ""

    // Some screens spell the local-cache flag isCacheLocal.
    var isCacheLocal: Boolean
        get() = cacheLocal
        @JvmName("setIsCacheLocal") set(value) {
            cacheLocal = value
        }
}
