/*
 * Turns the "param" extra into a filter map once in initView. Every load then copies that map and
 * adds paging to the copy, so the stored filter never gains pageNum or pageSize. Paging matches
 * the other drama lists: a refresh resets pageNum to 1, and each successful reply advances it.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.HomeMoreDefaultLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * "More" of a home column with no page of its own: extra "title" names it, extra "param" is the
 * column's drama list filter as a query string ("subjectId=6&listenPermission=0").
 */
class HomeMoreDefaultActivity : BaseActivity<BaseViewModel, HomeMoreDefaultLayoutBinding>() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaVerticalAdapter1() }
    private val filter = HashMap<String, String>()
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.tvTitle.text = intent.getStringExtra("title") ?: ""
        // The "?" prefix lets Uri read the bare string as a query:
        // "subjectId=6&listenPermission=0" yields the keys subjectId and listenPermission. A
        // missing extra gives an empty query, so no filter is applied.
        val query = Uri.parse("?" + (intent.getStringExtra("param") ?: ""))
        // A key repeated in the string keeps only its first value, since getQueryParameter returns
        // the first one.
        query.queryParameterNames.forEach { filter[it] = query.getQueryParameter(it) ?: "" }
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
        // Paging goes into a copy, so filter stays as parsed; a filter key named pageNum or
        // pageSize is overwritten here.
        val params = HashMap(filter)
        params["pageNum"] = "$pageNum"
        params["pageSize"] = "20"
        requestHomeModel.dramaMainBangDanList(refresh, params, "more")
    }
}
