/*
 * Shows the first three dramas of one ranking in a three-column grid. The ranking index is stored
 * in the fragment arguments and read back through position, so a page the system recreates keeps
 * its ranking. lazyLoadData starts from the same request parameters that DramaMainBdListActivity
 * builds for that ranking, then narrows them to the first page with three items. The observer
 * fills the grid only on success, so a failure leaves the current items in place.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.DramaBdFregmentLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaMainBdListActivity
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * One page of the home ranking board: the top three dramas of ranking [position] ("0" 新剧榜 to
 * "3" 收藏榜, the same index DramaMainBdListActivity takes as subjectId).
 */
class HomeBdPageFragment(position: Int = 0) : BaseFragment<BaseViewModel, DramaBdFregmentLayoutBinding>() {

    init {
        // Kept in the arguments so a page the system recreates keeps its ranking.
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * Reads the stored index on every access and falls back to 0 when there are no arguments.
     */
    private val position get() = arguments?.getInt("position") ?: 0

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaHorizontalAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(GridLayoutManager(mActivity, 3), adapter, false)
        adapter.setNbOnItemClickListener { _, _, p ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", adapter.data[p].dramaId))
        }
    }

    override fun lazyLoadData() {
        val params = DramaMainBdListActivity.bdListParams(position.toString())
        // Overrides the paging that bdListParams set, so only three items come back; for example,
        // position 2 asks for the first three dramas of ranking "2".
        params["pageNum"] = "1"
        params["pageSize"] = "3"
        requestHomeModel.dramaMainBangDanList(true, params, position.toString())
    }

    override fun createObserver() {
        requestHomeModel.dramaMainBangDanListResult.observe(this, Observer {
            if (it.isSuccess) adapter.setList(it.listData)
        })
    }
}
