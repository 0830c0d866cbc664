/*
 * Shows one feedback item with its replies and lets the user add a reply. loadDetail fetches the
 * detail for the id extra and fills the header and the reply list. reply sends the trimmed text
 * and, on success, clears the box and calls loadDetail again, so the new reply appears from the
 * server's copy. Both calls go through the view model's request helper, so createObserver and
 * initData have nothing to do.
 */
package com.cybevia.ui.other

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.ReplyVoListBean
import com.cybevia.databinding.FeedBackDetailsLayoutBinding
import com.cybevia.ext.init
import com.cybevia.network.apiService
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 反馈详情：问题内容、处理状态和回复记录，底部可以继续补充回复
 * Opened from the feedback list with the feedback's "id".
 */
class FeedBackDetailsActivity : BaseActivity<BaseViewModel, FeedBackDetailsLayoutBinding>() {

    private var id = ""
    private val replyAdapter by lazy { ReplyAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra becomes an empty id, and that empty id is still sent.
        id = intent.getStringExtra("id") ?: ""
        mDatabind.rvList.init(LinearLayoutManager(this), replyAdapter)
        mDatabind.tvSend.setOnClickListener { reply() }
        loadDetail()
    }

    private fun loadDetail() {
        mViewModel.request({ apiService.getFeedBackDetails(id) }, {
            mDatabind.tvTitle.text = it.title
            // Only state 0 reads as in progress; any other value shows as handled.
            mDatabind.tvState.text = if (it.state == 0) "处理中" else "已处理"
            mDatabind.tvDramaName.text = it.dramaName
            mDatabind.tvTime.text = it.createTime
            mDatabind.tvContent.text = it.detailContent
            // setList replaces the replies, so the reload after a reply does not duplicate them.
            replyAdapter.setList(it.replyVoList)
        }, { ToastUtils.makeText(it.errorMsg) })
    }

    private fun reply() {
        val text = mDatabind.etContent.text.toString().trim()
        // Stops blank input and input that is only whitespace.
        if (text.isEmpty()) {
            ToastUtils.makeText("请输入回复内容")
            return
        }
        val map = hashMapOf("id" to id, "replyContent" to text)
        mViewModel.request({ apiService.problemFeedbackReplyContent(map) }, {
            // The box is cleared only on success, so text that failed to send stays for another
            // try.
            mDatabind.etContent.text.clear()
            loadDetail()
        }, { ToastUtils.makeText(it.errorMsg) })
    }

    override fun createObserver() {}

    override fun initData() {}

    /**
     * Each row shows the text and time of one reply.
     */
    private class ReplyAdapter :
        BaseQuickAdapter<ReplyVoListBean, BaseViewHolder>(R.layout.item_feed_back_details_list_layout) {
        override fun convert(holder: BaseViewHolder, item: ReplyVoListBean) {
            holder.setText(R.id.tv_content, item.replyContent)
            holder.setText(R.id.tv_time, item.createTime)
        }
    }
}
