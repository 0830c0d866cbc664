package com.cybevia.param

/**
 * 行为日志参数
 * type is "page" or "Click", page the screen key; the rest is free text.
 */
data class AddBehaviorLogParam(
    var type: String = "",
    var page: String = "",
    var remark: String = "",
    var content: String = "",
    var customMsg: String = ""
)
