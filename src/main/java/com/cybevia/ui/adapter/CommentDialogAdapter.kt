/*
 * Binds comments in the dialog version of the comment list, with likes, a preview of up to two
 * replies and an owner-only more button. The full-bind convert builds each row. The payload
 * overload refreshes only the like count and icon when a row is changed with a payload. Tapping
 * the reply-count text hands the whole comment to callBack.
 */
package com.cybevia.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaCommentBean
import com.cybevia.ext.init
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils

class CommentDialogAdapter :
    BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_dialog_layout),
    LoadMoreModule {

    /**
     * Callers assign callBack directly, before any reply-count tap, or the lateinit read throws.
     */
    lateinit var callBack: (DramaCommentBean) -> Unit

    init {
        addChildClickViewIds(
            R.id.tv_reply,
            R.id.tv_likes,
            R.id.iv_more
        )
    }

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_likes, "${item.likeCount}")
        // Shown only when memberId equals the cached user's memberId as text.
        holder.setGone(R.id.iv_more, item.memberId != CacheUtil.getUser().memberId.toString())
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.avatar);
        // Hidden only when the list is present and empty. A null list reaches the !! reads below
        // and throws.
        holder.setGone(R.id.cl_reply, item.replyList != null && item.replyList?.isEmpty() == true)
        val replyAdapter = CommentDialogItemReplyAdapter()
        holder.getView<RecyclerView>(R.id.rv_reply)
            .init(LinearLayoutManager(context), replyAdapter, false)

        // The listener is replaced on each bind, so it always passes the row's current item.
        holder.getView<TextView>(R.id.tv_reply_num).setOnClickListener {
            callBack.invoke(item)
        }
        // 最多展示两条回复
        if (item.replyList!!.size > 2) {
            holder.setGone(R.id.tv_reply_num, false)

            holder.setText(R.id.tv_reply_num, "共${item.replyNum}条回复")
            replyAdapter.setList(item.replyList!!.subList(0, 2))
        } else {
            holder.setGone(R.id.tv_reply_num, true)
            replyAdapter.setList(item.replyList!!)
        }
        // isLink equal to 1 picks the liked icon, drawn to the left of the count.
        holder.getView<TextView>(R.id.tv_likes).setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                if (item.isLink == 1) R.mipmap.comment_dialog_likeed_icon else R.mipmap.comment_dialog_like_icon
            ),
            null,
            null,
            null
        )

        val textView = holder.getView<TextView>(R.id.tv_name)
        val drawable = when (item.memberIdentity) {
            1 -> null
            2 -> ContextCompat.getDrawable(
                context,
                if (item.isForeverVip == 1) R.mipmap.comment_vip_forever_icon else R.mipmap.comment_item_vip
            )

            3 -> ContextCompat.getDrawable(
                context,
                if (item.isForeverVip == 1) R.mipmap.comment_item_forever else R.mipmap.comment_item_svip
            )

            else -> null
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

    }

    /**
     * Any non-empty payload, whatever it holds, updates just the like count and icon. A like
     * therefore does not rebind the avatar or the nested reply list.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: DramaCommentBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // 局部刷新点赞状态
        if (payloads.isNotEmpty()) {
            holder.setText(R.id.tv_likes, "${item.likeCount}")
            holder.getView<TextView>(R.id.tv_likes).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    if (item.isLink == 1) R.mipmap.comment_dialog_likeed_icon else R.mipmap.comment_dialog_like_icon
                ),
                null,
                null,
                null
            )
        }
    }
}
