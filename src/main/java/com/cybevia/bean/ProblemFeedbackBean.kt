package com.cybevia.bean

/**
 * 问题反馈
 * The detail screen (FeedBackDetailsActivity) reads it; the list screens use ProblemFeedBackListBean.
 */
data class ProblemFeedbackBean(
    var id: String = "",
    var title: String = "",
    var dramaName: String = "",
    var detailContent: String = "",
    var createTime: String = "",
    var problemClass: String = "",
    var state: Int = 0,
    var planStateStr: String = "",
    var replyVoList: List<ReplyVoListBean> = emptyList()
)
