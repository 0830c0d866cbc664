package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaCommentBean
import com.cybevia.utils.GlideUtils

/**
 * The replies shown under a comment in the comment dialog (at most two there, all of them on the
 * comment detail page). A reply to a reply ("2") names whom it answers.
 */
class CommentDialogItemReplyAdapter :
    BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.comment_dialog_item_reply_layout_) {

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(
            R.id.tv_name,
            if (item.replyLevel == "2" && item.replyMemberUsername.isNotEmpty())
                "${item.userName} 回复 ${item.replyMemberUsername}" else item.userName
        )
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.avatar)
    }
}
