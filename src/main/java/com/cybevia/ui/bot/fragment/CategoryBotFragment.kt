/*
 * Shows a two-column grid of bots for one category and loads them page by page through
 * RequestChatModel.getBotList. initView sets up the grid and requests the first page. It also
 * wires pull-to-refresh and load-more, and both share the pageNum counter. createObserver applies
 * each result: it replaces the list when pageNum is 1, appends otherwise, then advances pageNum.
 * Tapping a bot opens ChatDetailsActivity with that bot's botId.
 */
package com.cybevia.ui.bot.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.BotListBean
import com.cybevia.databinding.BotRecyclerListLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.param.PageRequestParam
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.adapter.CategoryBotFragmentListAdapter
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The constructor value only seeds the arguments, and all later code reads it back through
 * categoryId.
 */
class CategoryBotFragment(categoryId: String = "-1") :
    BaseFragment<RequestChatModel, BotRecyclerListLayoutBinding>() {
    init {
        // Kept in the arguments so a page the system recreates keeps its category.
        arguments = Bundle().apply { putString("categoryId", categoryId) }
    }

    /**
     * Falls back to "-1" when no arguments exist, and every request below sends "-1" as a null
     * categoryId.
     */
    val categoryId get() = arguments?.getString("categoryId") ?: "-1"

    private val categoryBotFragmentListAdapter: CategoryBotFragmentListAdapter by lazy {
        CategoryBotFragmentListAdapter()
    }

    /**
     * Page number for the next request. It starts at 1 and only a successful result advances it,
     * so the first load, refresh and load-more all depend on it.
     */
    private var pageNum: Int = 1
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.init(
            GridLayoutManager(mActivity, 2), categoryBotFragmentListAdapter
        )
        categoryBotFragmentListAdapter.setEmptyView(R.layout.empty_layout)
        mDatabind.rvList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dip2px(context, 12f), false
            )
        )
        // Requests the first page; its result arrives through getBotListResult in createObserver.
        mViewModel.getBotList(
            PageRequestParam(
                categoryId = if (categoryId == "-1") null else categoryId,
                pageNum = pageNum,
            )
        )
        categoryBotFragmentListAdapter.setNbOnItemClickListener { _, _, position ->
            val bean = categoryBotFragmentListAdapter.data[position] as BotListBean
            startActivity(
                Intent(
                    mActivity, ChatDetailsActivity::class.java
                ).putExtra("botId", bean.botId)
            )
        }


        mDatabind.smartRefresh.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the whole list instead of appending to it.
            pageNum = 1
            mViewModel.getBotList(
                PageRequestParam(
                    categoryId = if (categoryId == "-1") null else categoryId,
                    pageNum = pageNum,
                )
            )

        }


        categoryBotFragmentListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Sends pageNum unchanged, because the last success already advanced it. After page 1
            // loads, for example, this asks for page 2.
            mViewModel.getBotList(
                PageRequestParam(
                    pageNum = pageNum,
                    categoryId = if (categoryId == "-1") null else categoryId,
                )
            )


        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getBotListResult.observe(this) { resultState ->
            mDatabind.smartRefresh.finishRefresh()
            parseState(resultState, {
                if (pageNum == 1) {
                    categoryBotFragmentListAdapter.setList(it.rows)
                } else {
                    categoryBotFragmentListAdapter.addData(it.rows)
                }
                // A page with fewer than 20 rows counts as the last one. With 20 rows load-more
                // stays on; with 7 rows it ends.
                if (it.rows.size < 20) {
                    //数据全部加载完毕
                    categoryBotFragmentListAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    //成功获取本次数据
                    categoryBotFragmentListAdapter.loadMoreModule.loadMoreComplete()
                }
                // Example: after page 1 succeeds pageNum becomes 2, so the next load-more requests
                // page 2.
                pageNum++
            }, {
                // A failed first load or refresh leaves load-more alone; only failures after a
                // page has loaded mark load-more failed.
                if (pageNum > 1) {
                    categoryBotFragmentListAdapter.loadMoreModule.loadMoreFail()
                }
            })
        }

    }
}
