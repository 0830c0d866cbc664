/*
 * Keeps no page counter of its own, because todayUpdateList takes only a refresh flag, so paging
 * state for load-more lives inside RequestHomeModel. Each reply goes whole to loadListData
 * together with the adapter and the refresh layout. Rows open DramaDetailActivity by dramaId.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.DramaUpdateLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaUpdateListAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 追更: the dramas with new episodes (the home page's update dot leads here).
 */
class DramaUpdateActivity : BaseActivity<BaseViewModel, DramaUpdateLayoutBinding>() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaUpdateListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), adapter)
        adapter.setNbOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", adapter.data[position].dramaId))
        }
        mDatabind.refresh.setOnRefreshListener { requestHomeModel.todayUpdateList(true) }
        mDatabind.refresh.setOnLoadMoreListener { requestHomeModel.todayUpdateList(false) }
        // The first load is a refresh, the same call a pull makes, so the list always starts from
        // the first page.
        requestHomeModel.todayUpdateList(true)
    }

    override fun createObserver() {
        requestHomeModel.todayUpdateListResult.observe(this, Observer {
            it.loadListData(adapter, mDatabind.refresh)
        })
    }
}
