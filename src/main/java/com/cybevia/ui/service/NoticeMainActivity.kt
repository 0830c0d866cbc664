/*
 * Shows a horizontal strip of notice types above a paged, pull-to-refresh notice list, and both
 * are fed by one RequestHomeModel. The chosen type is held in noticeType and sent with every list
 * request, so refresh and load-more stay inside that type. Types arrive from noticeTypeListResult
 * with a 全部 entry (empty type) put in front. Each list page goes through loadListData into the
 * adapter and the refresh layout. Tapping a notice marks it read on screen and opens
 * NoticeDetailActivity; the 全部已读 button asks the server, and only a success marks the loaded
 * notices read.
 */
package com.cybevia.ui.service

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.NoticeTypeBean
import com.cybevia.databinding.ActivityNoticeMainBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ui.adapter.NoticeListAdapter
import com.cybevia.ui.adapter.NoticeTypeAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 消息中心: the notices by type ("全部" first), paged; a tap opens the notice, "全部已读" clears
 * the unread dots.
 */
class NoticeMainActivity : BaseActivity<BaseViewModel, ActivityNoticeMainBinding>() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val typeAdapter by lazy { NoticeTypeAdapter() }
    private val noticeAdapter by lazy { NoticeListAdapter() }
    /**
     * An empty string is the 全部 filter. It matches the entry put in front by the type observer and
     * is the value initData's first list request uses.
     */
    private var noticeType = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        addLoadingObserve(requestHomeModel)

        mDatabind.rvType.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), typeAdapter)
        // Single choice: every item's isCheck is rewritten so that only the tapped one stays
        // checked. The list then restarts from its first page (true) for the new type.
        typeAdapter.setOnItemClickListener { _, _, position ->
            typeAdapter.data.forEachIndexed { i, type -> type.isCheck = i == position }
            typeAdapter.notifyDataSetChanged()
            noticeType = typeAdapter.data[position].noticeType
            requestHomeModel.getNoticeList(true, noticeType)
        }

        mDatabind.rvList.init(LinearLayoutManager(this), noticeAdapter)
        noticeAdapter.setEmptyView(R.layout.empty_layout)
        noticeAdapter.setOnItemClickListener { _, _, position ->
            val notice = noticeAdapter.data[position]
            // Opening marks it read here too, so the dot goes without a reload.
            notice.isRead = "true"
            noticeAdapter.notifyItemChanged(position)
            // The id is sent as a String, and NoticeDetailActivity reads the extra through
            // toString, so the extra's type does not matter to it.
            startActivity(Intent(this, NoticeDetailActivity::class.java).putExtra("id", "${notice.noticeId}"))
        }
        // true restarts paging and false asks for the next page. Both requests keep the currently
        // chosen noticeType.
        mDatabind.refresh.setOnRefreshListener { requestHomeModel.getNoticeList(true, noticeType) }
        mDatabind.refresh.setOnLoadMoreListener { requestHomeModel.getNoticeList(false, noticeType) }
        mDatabind.tvRight.setOnClickListener { requestHomeModel.allRead() }
    }

    override fun initData() {
        requestHomeModel.noticeTypeList()
        // Sent together with the type request and starting from the empty type, so all notices
        // show before any type is chosen.
        requestHomeModel.getNoticeList(true, noticeType)
    }

    override fun createObserver() {
        requestHomeModel.noticeTypeListResult.observe(this) { resultState ->
            parseState(resultState, {
                // The 全部 entry is added already checked, so the first chip shows as selected and
                // agrees with noticeType's starting empty value.
                val types = arrayListOf(NoticeTypeBean("", "全部", true))
                types.addAll(it)
                typeAdapter.setList(types)
            })
        }
        requestHomeModel.noticeListResult.observe(this) {
            loadListData(it, noticeAdapter, mDatabind.refresh)
        }
        requestHomeModel.allReadResult.observe(this) { resultState ->
            parseState(resultState, {
                // Only the notices already loaded are marked here. Pages loaded later carry
                // whatever read state the server returns.
                noticeAdapter.data.forEach { notice -> notice.isRead = "true" }
                noticeAdapter.notifyDataSetChanged()
            })
        }
    }
}
