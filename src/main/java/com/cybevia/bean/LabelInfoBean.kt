package com.cybevia.bean

/**
 * 分类页标签
 * labelId -1 is the local expand/collapse item.
 */
data class LabelInfoBean(
    var labelId: Long = 0,
    var labelName: String = "",
    var isChoose: Boolean = false
)
