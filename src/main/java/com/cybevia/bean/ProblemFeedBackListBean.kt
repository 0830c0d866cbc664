/*
 * Holds one feedback entry and its list of replies.
 */
package com.cybevia.bean

/**
 * Every property is required and non-null; only isRead can be reassigned.
 */
data class ProblemFeedBackListBean(
    val id: String,
    val title: String,
    val dramaName: String,
    val detailContent: String,
    val createTime: String,
    val problemClass: String,
    val state: Int,
    val planState: Int,
    var isRead: Int,
    val planStateStr: String,
    val replyVoList: List<ReplyVoListBean>
)
