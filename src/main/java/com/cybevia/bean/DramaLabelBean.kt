package com.cybevia.bean

/**
 * 剧标签
 * isCheck is local selection state.
 */
data class DramaLabelBean(
    var labelId: String = "",
    var labelName: String = "",
    var isCheck: Boolean = false
)
