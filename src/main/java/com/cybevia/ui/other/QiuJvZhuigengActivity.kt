/*
 * Lists the user's drama requests page by page and opens a request's detail on tap. load sets
 * isFresh and pageNum, then asks RequestQuestionModel for feedback of class QIUJU_CLASS. The
 * single result observer reads isFresh to decide whether to replace or append, so isFresh must be
 * set before each request. A successful submit from the QuestionSubmitPopup form arrives as
 * addQuestionSuccessEvent and triggers a fresh load.
 */
package com.cybevia.ui.other

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.QiujvZhuigengLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.QiuJvAdapter
import com.cybevia.view.pop.QuestionSubmitPopup
import com.cybevia.viewmodel.request.RequestQuestionModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 求剧: the user's drama requests (feedback of class "2") with their replies, and "我要求剧",
 * which sends a new one through the feedback form.
 */
class QiuJvZhuigengActivity : BaseActivity<BaseViewModel, QiujvZhuigengLayoutBinding>() {

    private val requestQuestionModel: RequestQuestionModel by viewModels()
    private val adapter by lazy { QiuJvAdapter() }
    /**
     * The next page to ask for; it is reset on refresh and raised after each successful page.
     */
    private var pageNum = 1
    /**
     * Set by load and read by the observer to choose between replacing and appending.
     */
    private var isFresh = true

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), adapter)
        adapter.setNbOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            startActivity(Intent(this, FeedBackDetailsActivity::class.java).putExtra("id", item.id))
            // Opened means read: the dot goes at once, as in the feedback list.
            item.isRead = 0
            adapter.notifyItemChanged(position)
        }
        mDatabind.refresh.setOnRefreshListener { load(true) }
        mDatabind.refresh.setOnLoadMoreListener { load(false) }
        mDatabind.tvAdd.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true).autoOpenSoftInput(false).enableDrag(false)
                .asCustom(QuestionSubmitPopup(this, QIUJU_CLASS)).show()
        }
        load(true)
    }

    override fun createObserver() {
        // A request sent from the form reloads the list.
        eventViewModel.addQuestionSuccessEvent.observeInActivity(this) { load(true) }
        requestQuestionModel.getProblemFeedBackListResult.observe(this) {
            parseState(it, { page ->
                if (isFresh) {
                    mDatabind.refresh.finishRefresh()
                    adapter.setList(page.records)
                } else {
                    mDatabind.refresh.finishLoadMore()
                    adapter.addData(page.records)
                }
                pageNum++
                mDatabind.refresh.setEnableLoadMore(adapter.data.size < page.totalSize)
            }, {
                // On failure both spinners stop, and pageNum is unchanged, so the same page is
                // asked for again.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
            })
        }
    }

    private fun load(refresh: Boolean) {
        isFresh = refresh
        if (refresh) pageNum = 1
        // Twenty items per page, always of the drama request class.
        val params = hashMapOf("problemClass" to QIUJU_CLASS, "pageNum" to "$pageNum", "pageSize" to "20")
        requestQuestionModel.getProblemFeedBackList(params)
    }

    companion object {
        /** The feedback class of drama requests. */
        private const val QIUJU_CLASS = "2"
    }
}
