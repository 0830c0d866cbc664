/*
 * Binds a home-feed row that pairs a grid of rank tabs with a ViewPager2 holding one
 * HomeNewBdPageFragment per rank, plus a grid of indicator dots. convert fills the header, builds
 * the fragments and dots from item.ranksVos in the same order as the tabs, then links the three
 * views: a page change marks the matching tab and dot, and a tab tap moves the pager. The
 * currently chosen rank id is kept in a local variable that the "more" button reads when it opens
 * the rank list activity.
 */
package com.cybevia.ui.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.cybevia.R
import com.cybevia.bean.BdPointBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.ext.init
import com.cybevia.ext.initActivity
import com.cybevia.ui.drama.DramaMainBdListActivity
import com.cybevia.ui.fragment.HomeNewBdPageFragment
import com.cybevia.utils.GlideUtils

/**
 * Binds item type 1, the rank block. Both lists are fields of this one provider, so every bound
 * item shares them and each bind rebuilds them.
 */
class HomeTwoDataListProvider(val mActivity: AppCompatActivity) :
    BaseItemProvider<NewHomeListDataBean>() {

    /**
     * Must hold an integer string.
     */
    private var rankId = "1"
    private val bdFragmentList = ArrayList<Fragment>()
    private val bdPointList = ArrayList<BdPointBean>()

    override val layoutId: Int
        get() = R.layout.item_new_home_phb_layout

    override val itemViewType: Int
        get() = 1

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: NewHomeListDataBean) {
        GlideUtils.loadImageRound(
            context,
            helper.getView(R.id.iv_logo),
            item.icon,
            1
        )
        helper.setText(R.id.tv_tips, item.miniText)
        helper.setText(R.id.tv_week_num, item.total.toString())
        helper.setGone(R.id.tv_week_num, true)
        helper.setText(R.id.tv_title, item.title)
        // Captured by the "more" listener and both selection handlers below, so later selections
        // change which rank the button opens; an item with no ranks falls back to rankId.
        var rowRankId = item.ranksVos?.firstOrNull()?.rankId ?: rankId
        helper.getView<SuperTextView>(R.id.tv_more).setOnClickListener {
            // The extra is the rank id minus one as text, e.g. rank id "3" sends subjectId "2".
            context.startActivity(
                Intent(
                    context,
                    DramaMainBdListActivity::class.java
                ).putExtra("subjectId", (rowRankId.toInt() - 1).toString())
            )
        }
        val adapter = HomePhbListTextAdapter()
        val rvTypeList = helper.getView<RecyclerView>(R.id.rv_type_list)
        val rvBdPoint = helper.getView<RecyclerView>(R.id.rv_bd_point)
        val bdViewPager = helper.getView<ViewPager2>(R.id.bd_view_pager)
        (bdViewPager.getTag(R.id.bd_view_pager) as? ViewPager2.OnPageChangeCallback)?.let {
            bdViewPager.unregisterOnPageChangeCallback(it)
        }
        val bdPointAdapter = BdPointAdapter()
        rvBdPoint.init(GridLayoutManager(context, 4), bdPointAdapter)
        rvTypeList.init(GridLayoutManager(context, 4), adapter)
        adapter.setList(item.ranksVos)
        // Cleared so they hold only this item's ranks before being refilled.
        bdPointList.clear()
        bdFragmentList.clear()
        // Index i yields fragment i, dot i and tab i, so page position, tab position and dot
        // position all line up; only dot 0 starts chosen.
        item.ranksVos?.forEachIndexed { index, ranksVosBean ->
            val bundle = Bundle()
            // The fragment receives its rank's dramas as a JSON string rather than as objects.
            bundle.putString("dramaInfoVos", Gson().toJson(ranksVosBean.dramaInfoVos))
            val homeNewBdPageFragment = HomeNewBdPageFragment.newInstance(bundle)
            bdFragmentList.add(homeNewBdPageFragment)
            bdPointList.add(BdPointBean(index, index == 0))
        }
        bdPointAdapter.setList(bdPointList)
        bdViewPager.initActivity(mActivity, bdFragmentList)
        // Jumps without animation to page 0 to match the first dot being chosen.
        bdViewPager.setCurrentItem(0, false)
        bdViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indexes the tab list by page position, which relies on there being one page per
                // rank entry.
                val chooseData = adapter.data[position]
                adapter.data.forEach {
                    // Matches by rankId rather than position, so entries sharing a rankId are all
                    // marked chosen.
                    it.isChoose = it.rankId == chooseData.rankId
                }
                rowRankId = chooseData.rankId
                adapter.notifyDataSetChanged()
                bdPointAdapter.data.forEach {
                    it.isChoose = it.position == position
                }
                bdPointAdapter.notifyDataSetChanged()
            }
        }.also { bdViewPager.setTag(R.id.bd_view_pager, it) })
        // A tab tap marks the tab and moves the pager to the same index; the page callback above
        // then updates the dots if the page actually changes.
        adapter.setOnItemClickListener { _, _, position ->
            val chooseData = adapter.data[position]
            adapter.data.forEach {
                it.isChoose = it.rankId == chooseData.rankId
            }
            rowRankId = chooseData.rankId
            adapter.notifyDataSetChanged()
            bdViewPager.setCurrentItem(position, false)
        }
    }
}
