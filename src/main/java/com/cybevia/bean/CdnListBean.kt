package com.cybevia.bean

/**
 * 播放线路列表, as the new player reads it: the lines (data) and the id of the one in use
 * (current, the line the server flags isChoose).
 */
data class CdnListBean(
    var current: String? = null,
    var data: ArrayList<CdnBean> = arrayListOf()
)
