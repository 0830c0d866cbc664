/*
 * Shows the bot home screen: a horizontal strip of recent chat bots, a horizontal row of category
 * tabs, and a ViewPager with one CategoryBotFragment per tab. initView binds both lists and
 * buttons, then asks RequestChatModel for the chat list and the category list. createObserver
 * fills the adapters when each result arrives. A fixed first entry with id "-1" is added ahead of
 * the server categories. Tabs and pages are built from that same list, so a tab's position is also
 * its page index.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BotCategroyListBean
import com.cybevia.bean.BotChatMessageListBean
import com.cybevia.databinding.RuxiLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.param.PageRequestParam
import com.cybevia.ui.bot.adapter.RuxiMainCategoryAdapter
import com.cybevia.ui.bot.adapter.RuxiMainTopBotAdapter
import com.cybevia.ui.bot.fragment.CategoryBotFragment
import com.cybevia.view.pop.AddBotSelectDialog
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.ext.parseState

class RuxiMainActivity : BaseActivity<RequestChatModel, RuxiLayoutBinding>() {
    /**
     * Both adapters are lazy and are created on first use in initView, before any observer
     * callback can fill them.
     */
    private val ruxiMainTopBotAdapter by lazy { RuxiMainTopBotAdapter() }
    private val ruxiMainCategoryAdapter by lazy { RuxiMainCategoryAdapter()}

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(mDatabind.toolbar)
            .init()
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvTop.init(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false),ruxiMainTopBotAdapter)
        mDatabind.rvCategory.init(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false),ruxiMainCategoryAdapter)
        // Both requests only start the loads; their results are handled in createObserver.
        mViewModel.getMessagesChatList(PageRequestParam(10))
        mViewModel.getBotCategoryList()
        ruxiMainCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val data = ruxiMainCategoryAdapter.data[position]
            // Single selection: only entries whose categoryId equals the tapped one stay checked,
            // and all others are cleared.
            ruxiMainCategoryAdapter.data.forEach {
                it.check = it.categoryId == data.categoryId
            }
            ruxiMainCategoryAdapter.notifyDataSetChanged()
            // Jumps straight to the matching page without animation; this relies on the pager
            // being built from the same list as the tabs.
            mDatabind.viewPager.setCurrentItem(position,false)
        }
        //点击上方layout
        ruxiMainTopBotAdapter.setNbOnItemClickListener { adapter, view, position ->
            val data: BotChatMessageListBean = ruxiMainTopBotAdapter.data[position]
            // Opens the chat screen for the tapped bot, passing its botId.
            startActivity(Intent(this, ChatDetailsActivity::class.java).putExtra("botId",data.botId))
        }
        //点击全部
        mDatabind.tvHistory.setOnClickListener {
            startActivity(Intent(this,MyBotListActivity::class.java))
        }
        //点击筛选
        mDatabind.ivRight.setOnClickListener {
            startActivity(Intent(this,BotHistoryListActivity::class.java))
        }
        //点击加号
        mDatabind.ivAdd.setOnClickListener {
            showAddDialog()
        }
    }

    private fun showAddDialog() {
        val dialog = AddBotSelectDialog(this)
        // The dialog can only close through its own actions, because outside taps and back presses
        // are disabled.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasBlurBg(true)
            .asCustom(dialog).show()
        // The callback value is passed to CreateBotActivity as the "type" extra.
        dialog.mCallback = {
            startActivity(Intent(this,CreateBotActivity::class.java).putExtra("type",it))
        }
    }

    override fun createObserver() {
        mViewModel.getMessagesChatListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The shadow view and the filter button appear only above four rows, so 5 rows
                // shows them and 4 hides them.
                mDatabind.ivYinying.visibility = if (it.rows.size > 4) View.VISIBLE else View.GONE
                mDatabind.ivRight.visibility = if (it.rows.size > 4) View.VISIBLE else View.GONE
                ruxiMainTopBotAdapter.setList(it.rows)
            })
        })
        mViewModel.getBotCategoryListResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                val listCategory = ArrayList<BotCategroyListBean>()
                // This entry is checked at the start, so the first tab and the first page match
                // before any tap.
                listCategory.add(BotCategroyListBean("-1", "推荐", true))
                it.forEach {
                    listCategory.add(it)
                }
                ruxiMainCategoryAdapter.setList(listCategory)
                val fragmentList = ArrayList<CategoryBotFragment>()
                // Each fragment receives its category's id, including "-1" for the leading entry.
                listCategory.forEach {
                    fragmentList.add(CategoryBotFragment(it.categoryId))
                }
                mDatabind.viewPager.initActivity(this, fragmentList,false)
            })
        })
    }

    override fun initData() {

    }
}
