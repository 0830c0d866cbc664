/*
 * Pages through the drama list 20 rows at a time. load resets pageNum on refresh, and the observer
 * advances it after each successful reply before loadListData places the page in the adapter and
 * refresh layout. The first load, pull-to-refresh and load-more all go through load, so the filter
 * is built the same way every time.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.DramaClassificationLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The dramas of one class (extra "classId") or one listen permission (extra "listenPermission":
 * "0" free, "1" VIP, "2" SVIP), as the banners open it; an empty extra does not filter.
 */
class DramaClassificationActivity1 : BaseActivity<BaseViewModel, DramaClassificationLayoutBinding>() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaVerticalAdapter1() }
    private var classId = ""
    private var listenPermission = ""
    /**
     * The page the next load(false) asks for; it becomes 2 after the first successful page.
     */
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        classId = intent.getStringExtra("classId") ?: ""
        listenPermission = intent.getStringExtra("listenPermission") ?: ""
        mDatabind.tvTitle.text = when (listenPermission) {
            "0" -> "免费剧集"
            "1" -> "VIP剧集"
            "2" -> "SVIP剧集"
            else -> "分类"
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
            // Advancing only on success makes a failed load-more retry the same page: if page 2
            // fails, pageNum stays 2 and the next load-more asks for page 2 again.
            if (it.isSuccess) pageNum++
            it.loadListData(adapter, mDatabind.refresh)
        })
    }

    private fun load(refresh: Boolean) {
        if (refresh) pageNum = 1
        val params = hashMapOf("pageNum" to "$pageNum", "pageSize" to "20")
        if (classId.isNotEmpty()) params["classId"] = classId
        if (listenPermission.isNotEmpty()) params["listenPermission"] = listenPermission
        // The tag "class" travels with the request, but this observer takes every reply without
        // checking it.
        requestHomeModel.dramaMainBangDanList(refresh, params, "class")
    }
}
