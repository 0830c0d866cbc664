package com.cybevia.bean

/**
 * 问题反馈的回复
 * The last reply is shown as the item's latest answer.
 */
data class ReplyVoListBean(
    var replyContent: String = "",
    var createTime: String = ""
)
