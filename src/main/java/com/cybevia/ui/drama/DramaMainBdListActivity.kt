/*
 * One RequestHomeModel serves all five tabs. A tab tap sets subjectId, restyles the tabs and
 * reloads from page 1, and each request carries subjectId as its tag so the observer can ignore
 * replies whose type no longer matches. A refresh reply splits its list: the first three dramas go
 * to the podium through top and the rest go into the adapter. Load-more replies only append to the
 * adapter. bdListParams supplies each tab's sort order.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.RadioDramaBean
import com.cybevia.databinding.DramaBdMainLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaVerticalStyleAdapter1
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 排行榜: five rankings as tabs; the first three dramas stand on the podium, the rest follow
 * from rank 4 (DramaVerticalStyleAdapter1 numbers its rows from 4). Extra "subjectId" picks the
 * ranking: "0" 新剧榜 to "3" 收藏榜, "-1" 热播榜.
 */
class DramaMainBdListActivity : BaseActivity<BaseViewModel, DramaBdMainLayoutBinding>(), View.OnClickListener {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaVerticalStyleAdapter1() }
    /**
     * The podium dramas, refilled only by a refresh reply; onClick reads them by slot, so a tap on
     * an empty slot does nothing.
     */
    private val top = ArrayList<RadioDramaBean>()
    /**
     * Defaults to 热播榜. An unknown extra such as "9" still loads with bdListParams's fallback
     * order, while showTab highlights the first tab.
     */
    private var subjectId = "-1"
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        subjectId = intent.getStringExtra("subjectId") ?: "-1"
        mDatabind.rvList.init(LinearLayoutManager(this), adapter, false)
        adapter.setNbOnItemClickListener { _, _, position -> openDrama(adapter.data[position]) }
        mDatabind.refresh.setOnRefreshListener { load(true) }
        mDatabind.refresh.setOnLoadMoreListener { load(false) }
        showTab()
        load(true)
    }

    override fun createObserver() {
        requestHomeModel.dramaMainBangDanListResult.observe(this, Observer {
            // Both spinners stop before the checks below, so even a failed or stale reply ends the
            // pull or load-more animation.
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // A reply for a tab the user has already left is dropped.
            if (!it.isSuccess || it.type != subjectId) return@Observer
            if (it.isRefresh) {
                top.clear()
                // A refresh of 20 dramas puts 3 on the podium and 17 in the list; with fewer than
                // 3, showTop makes the missing slots invisible.
                top.addAll(it.listData.take(3))
                showTop()
                adapter.setList(it.listData.drop(3))
            } else {
                // Load-more pages are appended whole and none go to the podium, so page 2's first
                // row follows the 17th list row.
                adapter.addData(it.listData)
            }
            // Counts pages, not rows: after the first refresh it is 2, though the list holds only
            // 17 rows.
            pageNum++
            mDatabind.refresh.setEnableLoadMore(it.hasMore)
        })
    }

    private fun load(refresh: Boolean) {
        if (refresh) pageNum = 1
        val params = bdListParams(subjectId)
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "20"
        requestHomeModel.dramaMainBangDanList(refresh, params, subjectId)
    }

    private fun showTop() {
        val slots = listOf(
            Triple(mDatabind.vOne, mDatabind.ivOne, mDatabind.tvOne),
            Triple(mDatabind.vTwo, mDatabind.ivTwo, mDatabind.tvTwo),
            Triple(mDatabind.vThree, mDatabind.ivThree, mDatabind.tvThree)
        )
        slots.forEachIndexed { i, (box, iv, tv) ->
            val bean = top.getOrNull(i)
            // INVISIBLE rather than GONE keeps an empty slot's space, so the other podium places
            // do not shift.
            box.visibility = if (bean == null) View.INVISIBLE else View.VISIBLE
            if (bean != null) {
                tv.text = bean.name
                GlideUtils.loadImageRound(this, iv, bean.coverImgUrl, 8)
            }
        }
    }

    private fun showTab() {
        val tabs = listOf(mDatabind.tvTab1, mDatabind.tvTab2, mDatabind.tvTab3, mDatabind.tvTab4, mDatabind.tvTab5)
        val lines = listOf(mDatabind.vTab1, mDatabind.vTab2, mDatabind.vTab3, mDatabind.vTab4, mDatabind.vTab5)
        // An id missing from TAB_SUBJECTS gives -1, which is clamped to 0 so the first tab is
        // highlighted instead of none.
        val chosen = TAB_SUBJECTS.indexOf(subjectId).coerceAtLeast(0)
        tabs.forEachIndexed { i, tv -> styleTab(tv, i == chosen) }
        lines.forEachIndexed { i, v -> v.visibility = if (i == chosen) View.VISIBLE else View.INVISIBLE }
    }

    private fun styleTab(tv: TextView, chosen: Boolean) {
        tv.setTextColor(Color.parseColor(if (chosen) "#0B1526" else "#8D93A6"))
        tv.typeface = if (chosen) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    private fun openDrama(bean: RadioDramaBean) {
        startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", bean.dramaId))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // getOrNull covers taps before the first reply or after a ranking with fewer than
            // three dramas.
            R.id.v_one -> top.getOrNull(0)?.let { openDrama(it) }
            R.id.v_two -> top.getOrNull(1)?.let { openDrama(it) }
            R.id.v_three -> top.getOrNull(2)?.let { openDrama(it) }
            else -> {
                val tabs = listOf(mDatabind.tvTab1, mDatabind.tvTab2, mDatabind.tvTab3, mDatabind.tvTab4, mDatabind.tvTab5)
                val i = tabs.indexOf(v)
                // Tapping the tab already shown does nothing, so it neither reloads nor clears the
                // list.
                if (i >= 0 && TAB_SUBJECTS[i] != subjectId) {
                    subjectId = TAB_SUBJECTS[i]
                    showTab()
                    // The old tab's podium and list stay on screen until the new tab's refresh
                    // reply arrives.
                    load(true)
                }
            }
        }
    }

    companion object {
        /** The tabs' rankings, left to right. */
        private val TAB_SUBJECTS = listOf("0", "1", "2", "3", "-1")

        /**
         * The drama list filter of ranking [subjectId]: each ranking is the drama list in its own
         * order (the home board's pages use the same, so both show the same ranking).
         */
        fun bdListParams(subjectId: String): HashMap<String, String> {
            val params = HashMap<String, String>()
            // "-1" and any unrecognised id sort by sevendayPlayNum, the same column as "1".
            params["orderByColumn"] = when (subjectId) {
                "0" -> "createTime"
                "1" -> "sevendayPlayNum"
                "2" -> "playNum"
                "3" -> "collectNum"
                else -> "sevendayPlayNum"
            }
            // Every ranking sorts highest first, so 新剧榜 puts the newest createTime on top.
            params["isAsc"] = "desc"
            return params
        }
    }
}
