/*
 * Lists bots by category, using a horizontal tab list paired with a view pager that holds one
 * CategoryMyBotFragment per tab. initView requests the categories. The observer prepends an "all"
 * entry, then builds the tabs and the pages from that same list, so each tab position matches its
 * page index. Tapping a tab checks only that tab and jumps the pager to it. The add button opens a
 * dialog, and its callback launches CreateBotActivity with the chosen type.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BotCategroyListBean
import com.cybevia.databinding.MyBotLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.ui.bot.adapter.RuxiMainCategoryAdapter
import com.cybevia.ui.bot.fragment.CategoryMyBotFragment
import com.cybevia.view.pop.AddBotSelectDialog
import com.cybevia.viewmodel.request.RequestChatModel
import me.hgj.jetpackmvvm.ext.parseState

class MyBotListActivity : BaseActivity<RequestChatModel, MyBotLayoutBinding>()  {
    internal val ruxiMainCategoryAdapter : RuxiMainCategoryAdapter by lazy { RuxiMainCategoryAdapter()  }
    override fun initView(savedInstanceState: Bundle?) {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarDarkFont(false)
        bar.titleBar(mDatabind.toolbar)
        bar.init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        mDatabind.rvCategory.init(
            LinearLayoutManager(  this, RecyclerView.HORIZONTAL, false),   ruxiMainCategoryAdapter
        )

        mViewModel.getBotCategoryList();

        // The tap position doubles as the pager index, which holds because tabs and pages come
        // from one list in the same order.
        ruxiMainCategoryAdapter.setOnItemClickListener { adapter, view, position ->
            val model = ruxiMainCategoryAdapter.data[position]
            // The check state is matched by categoryId, so after the loop only tabs with the
            // tapped id are checked.
            ruxiMainCategoryAdapter.data.forEach {
                it.isCheck = (it.categoryId == model.categoryId)
            }
            ruxiMainCategoryAdapter.notifyDataSetChanged()
            // false switches pages without the smooth-scroll animation.
            mDatabind.viewPager.setCurrentItem(position,false)
        }
        mDatabind.ivAdd.setOnClickListener {
            showAddDialog()
        }
        mDatabind.tvHistory.setOnClickListener {
            startActivity(Intent(this, BotHistoryListActivity::class.java))
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.getBotCategoryListResult.observe(this,{
            // The block runs only on a successful result.
            parseState(it,{
                val list = ArrayList<BotCategroyListBean>()
                // The leading entry has id "-1" and starts checked, so it is the selected tab on
                // first load.
                list.add(BotCategroyListBean("-1","全部",true))
                it.forEach {b->
                    list.add(b)
                }
                ruxiMainCategoryAdapter.setList(list);
                val fragmentList = ArrayList<CategoryMyBotFragment>()
                list.forEach {
                    // Each page gets the categoryId of the tab at the same position, including
                    // "-1" for the first page.
                    fragmentList.add(CategoryMyBotFragment(it.categoryId))
                }
                mDatabind.viewPager.initActivity(this,fragmentList,false)
            })
        })
    }

    /**
     * 展示添加智能体弹窗
     */
    private fun showAddDialog(){
        // The dialog cannot be closed by an outside touch or the back key, so the user must
        // dismiss it from its own controls.
        val dialog = AddBotSelectDialog(this)
        XPopup.Builder(this).run {
            dismissOnTouchOutside(  false)
            dismissOnBackPressed(  false)
            hasBlurBg(true)
            asCustom(dialog).show()
        }
        // Whatever value the dialog passes back is forwarded unchanged as the "type" extra.
        dialog.mCallback = {
            startActivity(Intent(this, CreateBotActivity::class.java) .putExtra("type",it) )
        }
    }

}
