/*
 * Loads the comment once on opening and fills both the header and the reply list from that single
 * dramaCommentDetailResult reply. There is no paging or refresh, so all replies arrive in one
 * response. A failed load only toasts the error, leaving the header blank and the list on its
 * empty view.
 */
package com.cybevia.ui.drama

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityCommentDetailBinding
import com.cybevia.ext.init
import com.cybevia.ui.adapter.CommentDialogItemReplyAdapter
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 评论详情: one comment (extra "commentId") with all its replies, opened from the "共N条回复" link
 * under a comment of the drama detail and play pages.
 */
class CommentDetailActivity : BaseActivity<BaseViewModel, ActivityCommentDetailBinding>() {

    private val requestHomeModel by lazy { RequestHomeModel() }
    private val replyAdapter by lazy { CommentDialogItemReplyAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvReply.init(LinearLayoutManager(this), replyAdapter, false)
        replyAdapter.setEmptyView(R.layout.empty_layout)
        // A missing extra is still sent, as an empty id, instead of skipping the request; the
        // server's answer then decides what the page shows.
        requestHomeModel.dramaCommentDetail(intent.getStringExtra("commentId") ?: "")
    }

    override fun createObserver() {
        requestHomeModel.dramaCommentDetailResult.observe(this) {
            parseState(it, { comment ->
                GlideUtils.loadCircleAvatar(this, mDatabind.ivAvatar, comment.avatar)
                mDatabind.tvName.text = comment.userName
                mDatabind.tvContent.text = comment.content
                mDatabind.tvTime.text = comment.createTime
                // A null reply list counts as empty, so the count reads 全部回复（0） and the empty view
                // shows.
                val replies = comment.replyList ?: arrayListOf()
                mDatabind.tvReplyNum.text = "全部回复（${replies.size}）"
                replyAdapter.setList(replies)
            }, { e ->
                ToastUtils.showShort(e.errorMsg)
            })
        }
    }
}
