package com.cybevia.bean

/**
 * 首页标签块的一个标签及其剧
 * isChoose is local selection state.
 */
data class HomeLabelBean(
    var labelId: Long = 0,
    var labelName: String = "",
    var isChoose: Boolean = false,
    var dramaInfoVos: ArrayList<RadioDramaBean>? = arrayListOf()
)
