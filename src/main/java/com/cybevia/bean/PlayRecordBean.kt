package com.cybevia.bean

/**
 * 播放记录
 * lastDramaSeries is the episode last listened to.
 */
data class PlayRecordBean(
    var dramaId: String? = "",
    var name: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String? = "",
    var lastDramaSeries: RadioDramaSeriesBean? = null
)
