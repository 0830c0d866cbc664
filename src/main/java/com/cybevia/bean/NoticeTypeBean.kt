package com.cybevia.bean

/**
 * 消息类型
 * isCheck is local selection state.
 */
data class NoticeTypeBean(
    var noticeType: String = "",
    var noticeTypeName: String = "",
    var isCheck: Boolean = false
)
