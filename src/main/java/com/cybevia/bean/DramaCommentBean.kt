package com.cybevia.bean

/**
 * 剧评论（含回复）
 * replyLevel "2" is a reply to a reply; isLink == 1 means liked by me.
 */
data class DramaCommentBean(
    var commentId: String = "",
    var memberId: String = "",
    var userName: String = "",
    var avatar: String = "",
    var content: String = "",
    var createTime: String = "",
    var likeCount: Int = 0,
    var isLink: Int = 0,
    var replyNum: Int = 0,
    var replyLevel: String = "",
    var replyMemberUsername: String = "",
    var memberIdentity: Int = 1,
    var isForeverVip: Int = 0,
    var replyList: ArrayList<DramaCommentBean>? = arrayListOf()
) {
    // The old player reads the like as a string, "1" liked and "0" not.
    var likeState: String
        get() = isLink.toString()
        set(value) {
            isLink = value.toIntOrNull() ?: 0
        }
}
