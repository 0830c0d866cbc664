/*
 * Pages like the class page: load resets pageNum on refresh, and the observer advances it after
 * each successful reply before loadListData places the page. subjectId is both the drama list
 * filter and the request tag. An id outside the three titled ones titles the page 剧集 but still
 * filters by it.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.DramaMainLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The dramas of one home section ("more" of 本周上新, 今日更新, 经典剧集): the drama list filtered
 * by the extra "subjectId".
 */
class DramaMainListActivity : BaseActivity<BaseViewModel, DramaMainLayoutBinding>() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaVerticalAdapter1() }
    private var subjectId = ""
    /**
     * The page the next load-more requests; a failed reply leaves it unchanged, so that page is
     * retried.
     */
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        subjectId = intent.getStringExtra("subjectId") ?: ""
        mDatabind.tvTitle.text = when (subjectId) {
            "8" -> "本周上新"
            "2" -> "今日更新"
            "6" -> "经典剧集"
            else -> "剧集"
        }
        mDatabind.rvList.init(LinearLayoutManager(this), adapter)
        adapter.setNbOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", adapter.data[position].dramaId))
        }
        mDatabind.refresh.setOnRefreshListener { load(true) }
        mDatabind.refresh.setOnLoadMoreListener { load(false) }
        load(true)
    }

    override fun createObserver() {
        requestHomeModel.dramaMainBangDanListResult.observe(this, Observer {
            if (it.isSuccess) pageNum++
            it.loadListData(adapter, mDatabind.refresh)
        })
    }

    private fun load(refresh: Boolean) {
        if (refresh) pageNum = 1
        // subjectId is always sent, even empty when the extra was missing; this page does not drop
        // empty filters the way the class page does.
        val params = hashMapOf("pageNum" to "$pageNum", "pageSize" to "20", "subjectId" to subjectId)
        requestHomeModel.dramaMainBangDanList(refresh, params, subjectId)
    }
}
