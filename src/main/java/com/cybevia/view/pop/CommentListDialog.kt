/*
 * Shows an episode's comments and sends likes, new comments and replies through the dialog's
 * RequestHomeModel. onCreate wires the views and asks for the first page. Every answer comes back
 * through the LiveData observed in createObserver, which refreshes the list or toasts the error.
 * Two fields link a request to its answer: replyId decides whether the send button posts a new
 * comment or a reply, and pendingLikes lets a like response find its comment again.
 */
package com.cybevia.view.pop

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ui.adapter.CommentAdapter
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestHomeModel

/**
 * The player's comments of one episode ([dramaSeriesId]): pages of comments, a like per comment,
 * and a box to write a new one or reply to a tapped one.
 */
class CommentListDialog(val activity: AppCompatActivity, val dramaSeriesId: String) :
    BaseDialogViewModel<RequestHomeModel>(activity) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val etContent by lazy { findViewById<EditText>(R.id.et_content) }
    private val tvSend by lazy { findViewById<TextView>(R.id.tv_send) }
    private val commentAdapter by lazy { CommentAdapter() }

    /** The comment being replied to; empty for a new comment. */
    private var replyId = ""
    /** Comments whose like request is still waiting for its response, oldest first. */
    private val pendingLikes = ArrayDeque<String>()

    override fun onCreate() {
        super.onCreate()
        ivClose.setOnClickListener { dismiss() }
        rvList.init(LinearLayoutManager(activity), commentAdapter)
        commentAdapter.setEmptyView(R.layout.empty_layout)
        // false asks for a later page rather than a refresh; the page result is appended in
        // createObserver.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.dramaCommentList(false, dramaSeriesId)
        }
        // A reply started through the adapter's callback and a tap on a comment's text or its
        // comment icon both lead to replyTo.
        commentAdapter.callBack = { replyTo(it.commentId, it.userName) }
        commentAdapter.setNbOnItemChildClickListener { _, view, position ->
            val item = commentAdapter.data[position]
            when (view.id) {
                R.id.iv_zan -> {
                    // The like success handler takes the oldest queued id instead of reading one
                    // from the response. This relies on like responses arriving in the order the
                    // likes were sent.
                    pendingLikes.addLast(item.commentId)
                    mViewModel.commentLike(item.commentId)
                }
                R.id.tv_content, R.id.iv_com -> replyTo(item.commentId, item.userName)
            }
        }
        tvSend.setOnClickListener {
            val text = etContent.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.makeText("请输入评论内容")
                return@setOnClickListener
            }
            // An empty replyId means no comment was picked, so a new top-level comment is posted;
            // otherwise the text answers the stored comment.
            if (replyId.isEmpty()) {
                mViewModel.addComment(text, dramaSeriesId, null, null)
            } else {
                mViewModel.replyComment(text, dramaSeriesId, replyId)
            }
        }
        // true asks for a refresh of the first page, which replaces the list.
        mViewModel.dramaCommentList(true, dramaSeriesId)
    }

    /**
     * The chosen comment stays the reply target until a send succeeds, because only sent() clears
     * replyId.
     */
    private fun replyTo(commentId: String, userName: String) {
        replyId = commentId
        etContent.hint = "回复$userName"
        etContent.requestFocus()
    }

    override fun createObserver() {
        mViewModel.dramaCommentListResult.observe(this) {
            // The total is shown even when the request failed, and an empty total shows as 0.
            tvTitle.text = "评论（${it.total.ifEmpty { "0" }}）"
            if (!it.isSuccess) {
                // A failed refresh leaves the current list as it is; a failed load-more marks the
                // load-more footer as failed.
                if (!it.isRefresh) commentAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // A refresh replaces the list and a later page is appended. hasMore decides whether
            // loading may go on or the end has been reached.
            if (it.isRefresh) commentAdapter.setList(it.listData) else commentAdapter.addData(it.listData)
            if (it.hasMore) commentAdapter.loadMoreModule.loadMoreComplete()
            else commentAdapter.loadMoreModule.loadMoreEnd()
        }
        mViewModel.addCommentResult.observe(this) { result ->
            parseState(result, { sent() }, { ToastUtils.makeText(it.errorMsg) })
        }
        mViewModel.replyCommentResult.observe(this) { result ->
            parseState(result, { sent() }, { ToastUtils.makeText(it.errorMsg) })
        }
        mViewModel.commentLikeResult.observe(this) { result ->
            parseState(result, {
                // The oldest pending id is removed on success and on failure alike, so the queue
                // stays aligned with the requests still waiting.
                val likedId = pendingLikes.removeFirstOrNull()
                val index = commentAdapter.data.indexOfFirst { c -> c.commentId == likedId }
                commentAdapter.data.getOrNull(index)?.let { item ->
                    item.isLink = if (item.isLink == 1) 0 else 1
                    item.likeCount += if (item.isLink == 1) 1 else -1
                    commentAdapter.notifyItemChanged(index)
                }
            }, { pendingLikes.removeFirstOrNull() })
        }
    }

    /**
     * Runs after a comment or reply succeeds. It resets the box and the reply target, then reloads
     * the first page so the new entry appears.
     */
    private fun sent() {
        etContent.setText("")
        etContent.hint = "说点什么吧~"
        replyId = ""
        mViewModel.dramaCommentList(true, dramaSeriesId)
    }

    /**
     * The sheet's height is capped at 70% of the screen; on a 2000 px screen that is 1400 px.
     */
    override fun getMaxHeight(): Int = (ScreenUtil.getScreenHeight(context) * 0.7).toInt()

    override fun getImplLayoutId(): Int = R.layout.drama_comment_bottom_pop
}
