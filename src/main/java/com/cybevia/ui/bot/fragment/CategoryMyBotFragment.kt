/*
 * Shows a two-column grid of the user's own bots for one category, paged through
 * RequestChatModel.myBotList. initView sets up the grid, loads page 1, and wires refresh and
 * load-more around the shared pageNum counter. createObserver reloads page 1 whenever
 * createBotSuccessEvent delivers true. It applies each result by replacing the list on page 1 and
 * appending otherwise. Tapping a card opens ChatDetailsActivity, while tapping its cl_bot_info
 * child opens MyBotDetailsActivity; both pass the bot's botId.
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
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.param.PageRequestParam
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.activity.MyBotDetailsActivity
import com.cybevia.ui.bot.adapter.CategoryMyBotFragmentListAdapter
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * The constructor value only seeds the arguments, and all later code reads it back through
 * categoryId.
 */
class CategoryMyBotFragment(categoryId: String = "-1") :
    BaseFragment<RequestChatModel, BotRecyclerListLayoutBinding>() {
    init {
        // Kept in the arguments so a page the system recreates keeps its category.
        arguments = Bundle().apply { putString("categoryId", categoryId) }
    }

    /**
     * Falls back to "-1" when no arguments exist, and every request sends "-1" as a null
     * categoryId.
     */
    val categoryId get() = arguments?.getString("categoryId") ?: "-1"

    private val categoryBotFragmentListAdapter: CategoryMyBotFragmentListAdapter by lazy {
        CategoryMyBotFragmentListAdapter()
    }

    /**
     * Page number for the next request. It starts at 1 and only a successful result advances it,
     * so the first load, refresh, load-more and the create event all share it.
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
        // Requests the first page; its result arrives through myBotListResult.
        mViewModel.myBotList(
            PageRequestParam(
                pageNum = pageNum,
                categoryId = if (categoryId == "-1") null else categoryId,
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
        categoryBotFragmentListAdapter.setNbOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_bot_info) {
                val bean = categoryBotFragmentListAdapter.data[position] as BotListBean
                startActivity(
                    Intent(
                        mActivity, MyBotDetailsActivity::class.java
                    ).putExtra("botId", bean.botId)
                )
            }
        }


        categoryBotFragmentListAdapter.loadMoreModule.setOnLoadMoreListener {
            LogUtils.debugInfo("======", "加载更多")

            // Sends pageNum unchanged, because the last applied success already advanced it. After
            // page 1, for example, this asks for page 2.
            mViewModel.myBotList(
                PageRequestParam(
                    categoryId = if (categoryId == "-1") null else categoryId, pageNum = pageNum
                )
            )

        }
        mDatabind.smartRefresh.setOnRefreshListener {
            // Resetting to 1 makes the observer replace the list rather than append to it.
            pageNum = 1
            mViewModel.myBotList(
                PageRequestParam(
                    pageNum = pageNum, categoryId = if (categoryId == "-1") null else categoryId
                )
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        eventViewModel.createBotSuccessEvent.observeInFragment(this) {
            // On true the list reloads from page 1 and is replaced; a false value changes nothing.
            if (it) {
                pageNum = 1
                mViewModel.myBotList(
                    PageRequestParam(
                        pageNum = pageNum,
                        categoryId = if (categoryId == "-1") null else categoryId
                    )
                )
            }
        }

        mViewModel.myBotListResult.observe(this) { resultState ->
            mDatabind.smartRefresh.finishRefresh()
            parseState(resultState, {
                // The list update and pageNum++ run inside a posted block. pageNum therefore
                // advances only when the RecyclerView runs the block, not at the moment the result
                // arrives.
                mDatabind.rvList.post {
                    if (pageNum == 1) {
                        categoryBotFragmentListAdapter.setList(it.rows)
                    } else {
                        categoryBotFragmentListAdapter.addData(it.rows)
                    }
                    // A page with fewer than 20 rows counts as the last one. With 20 rows
                    // load-more stays available; with 5 it ends.
                    if (it.rows.size < 20) {
                        //数据全部加载完毕
                        categoryBotFragmentListAdapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        //成功获取本次数据
                        categoryBotFragmentListAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // Example: once page 1 is applied pageNum becomes 2, so the next load-more
                    // requests page 2.
                    pageNum++
                }
            }, {
                // Marks load-more failed on every error, including a failed first load or refresh
                // while pageNum is 1.
                categoryBotFragmentListAdapter.loadMoreModule.loadMoreFail()
            })
        }

    }
}
