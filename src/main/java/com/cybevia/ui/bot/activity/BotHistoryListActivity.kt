/*
 * Shows the user's bot conversations as a paged list and lets them open a chat or start creating a
 * bot. The first page is requested in initView, and later pages are requested by the adapter's
 * load-more callback. The observer in createObserver replaces the list or appends to it depending
 * on pageNum, then advances pageNum. Tapping a row opens ChatDetailsActivity for that bot, and the
 * create button opens a selection popup that launches CreateBotActivity.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BotChatMessageListBean
import com.cybevia.databinding.HistoryListLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.param.PageRequestParam
import com.cybevia.ui.bot.adapter.BotHistoryListAdapter
import com.cybevia.view.pop.AddBotSelectDialog
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.ext.parseState

class BotHistoryListActivity : BaseActivity<RequestChatModel, HistoryListLayoutBinding>() {

    /**
     * Next page to request. It starts at 1 and is only advanced after a successful result, so a
     * failed load-more asks for the same page again.
     */
    private var pageNum = 1

    private val botHistoryListAdapter: BotHistoryListAdapter by lazy {
        BotHistoryListAdapter()

    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvList.init(LinearLayoutManager(this), botHistoryListAdapter)
        // The initial request uses pageNum 1, which makes the observer replace the adapter's list
        // instead of appending.
        mViewModel.getMessagesChatList(PageRequestParam(pageNum = pageNum))
        botHistoryListAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getMessagesChatList(PageRequestParam(pageNum = pageNum))
        }
        botHistoryListAdapter.setNbOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as BotChatMessageListBean
            startActivity(
                Intent(
                    this,
                    ChatDetailsActivity::class.java
                ).putExtra("botId", bean.botId)
            )
            // Clears the unread count only in the local row data, so the badge disappears without
            // reloading the list.
            bean.unReadNum = 0
            // Passing a non-null payload lets RecyclerView rebind just that row with payloads
            // rather than doing a full rebind.
            adapter.notifyItemChanged(position, position.toString())
        }
        mDatabind.tvCreate.setOnClickListener {
            showAddDialog()
        }
    }

    private fun showAddDialog() {
        val mPopup = AddBotSelectDialog(this)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .asCustom(mPopup)
            .show()
        // The callback is assigned after show() because it only runs when the user picks an
        // option; the chosen value is forwarded as the "type" extra.
        mPopup.mCallback = {
            startActivity(
                Intent(
                    this,
                    CreateBotActivity::class.java
                ).putExtra("type", it)
            )
        }
    }

    override fun initData() {


    }

    override fun createObserver() {
        mViewModel.getMessagesChatListResult.observe(this) { resultState ->
            parseState(resultState, {
                if (pageNum == 1) {
                    botHistoryListAdapter.setList(it.rows)
                } else {
                    botHistoryListAdapter.addData(it.rows)
                }
                // A page shorter than 20 rows is treated as the last one. For example, 7 rows
                // calls loadMoreEnd, while 20 rows calls loadMoreComplete and lets one more
                // request run.
                if (it.rows.size < 20) {
                    botHistoryListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    botHistoryListAdapter.loadMoreModule.loadMoreComplete()
                }
                pageNum++
            }, {
                // On failure pageNum is left unchanged, so the next load-more retries the page
                // that failed.
                botHistoryListAdapter.loadMoreModule.loadMoreFail()
            })
        }
    }
}
