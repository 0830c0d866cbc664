package com.cybevia.bean

/**
 * 已购剧的剧信息
 */
data class DramaInfoVo(
    var dramaId: String? = "",
    var name: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String? = "",
    var dramaSeriesTotal: Int = 0
)
