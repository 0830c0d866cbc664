/*
 * Binds top-level drama comments. Each row has a nested list showing at most two replies, a like
 * icon, an owner-only more button and a membership badge after the name. Taps on the registered
 * child views go through the base adapter's child-click handling. Taps on a nested reply pass that
 * reply to callBack.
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
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils

class CommentAdapter() :
    BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_layout),
    LoadMoreModule {

    /**
     * The setter is renamed on the JVM because the property's generated setter would clash with
     * the setCallBack function below. Assign callBack before any reply is tapped, or the lateinit
     * read throws.
     */
    @set:JvmName("assignCallBack")
    lateinit var callBack: (DramaCommentBean) -> Unit

    // The screens set it in call form.
    fun setCallBack(callBack: (DramaCommentBean) -> Unit) { this.callBack = callBack }

    init {
        addChildClickViewIds(
            R.id.tv_content,
            R.id.iv_zan,
            R.id.iv_com,
            R.id.tv_count,
            R.id.iv_more,
        )
    }

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_zan_count, "${item.likeCount}")
        // Throws if replyList is null, as do the later !! reads of it.
        holder.setText(R.id.tv_comment_count, "${item.replyList!!.size}")
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.item_iv), item.avatar);
        holder.setGone(R.id.v_reply, item.replyList!!.isEmpty())
        // A new reply adapter is made on every bind, so its click listener always reads the
        // current row's replies.
        val replyAdapter = CommentReplyAdapter()
        holder.getView<RecyclerView>(R.id.rv_reply).init(
            LinearLayoutManager(context),
            replyAdapter,
            false
        )
        replyAdapter.setNbOnItemClickListener { _, _, position ->
            callBack.invoke(replyAdapter.data[position])
        }
        // 最多展示两条回复
        if (item.replyList!!.size > 2) {
            holder.setGone(R.id.tv_count, false)
            holder.setText(R.id.tv_count, "共${item.replyNum}条回复")
            replyAdapter.setList(item.replyList!!.subList(0, 2))
        } else {
            holder.setGone(R.id.tv_count, true)
            replyAdapter.setList(item.replyList!!)
        }
        holder.setImageResource(
            R.id.iv_zan,
            if (item.isLink == 1) R.drawable.ic_comment_zan1 else R.drawable.ic_comment_zan
        )

        // 只有自己的评论显示"更多"
        if (CacheUtil.isLogin()) {
            // Compares the comment's memberId string with the cached user's memberId converted to
            // text.
            holder.setGone(R.id.iv_more, item.memberId != CacheUtil.getUser().memberId.toString())
        } else {
            holder.setGone(R.id.iv_more, true)

        }
        val textView = holder.getView<TextView>(R.id.tv_name)
        // Identities 2 and 3 choose a normal or permanent badge by isForeverVip. Other values give
        // null, which also clears a badge left on a recycled row.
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
}
