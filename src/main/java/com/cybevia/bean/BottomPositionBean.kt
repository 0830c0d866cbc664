package com.cybevia.bean

/**
 * 首页跳到分类页时带的筛选
 * type is "VIP", "SVIP", "free" or "hotTag"; classId goes with "hotTag".
 */
data class BottomPositionBean(
    var position: Int = 0,
    var type: String = "",
    var classId: String = ""
)
