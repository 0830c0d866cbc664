package com.cybevia.bean

/**
 * 站内信
 * msgContent is rich text.
 */
data class StationMsgBean(
    var msgId: String = "",
    var logoImg: String = "",
    var msgContent: String = "",
    var createTime: String = ""
)
