package com.cybevia.bean

/**
 * 已购剧
 * Every item carries its dramaInfoVo.
 */
data class PurchasedDramaBean(
    var dramaId: String? = "",
    var dramaInfoVo: DramaInfoVo? = null
)
