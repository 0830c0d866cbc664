/*
 * Drives the category tab. Three label rows (class, listen permission and order) set the classId,
 * listenPermission and orderByColumn strings, and getDramas turns them into the paged drama
 * request. Each row tap and each filter from the home page follows the same path: mark the chosen
 * label, then call getDramas(true) to restart from page 1. The result observer raises pageNum only
 * on success, so a failed load-more asks for the same page again. The class row starts with only
 * 全部 and is rebuilt when the class list arrives, keeping any classId already chosen; the hot
 * search words fill the scrolling search box.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.HotSearchBean
import com.cybevia.bean.LabelInfoBean
import com.cybevia.databinding.FragmentSortLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ui.adapter.DramaListAdapter
import com.cybevia.ui.adapter.SortFragmentLabelListAdapter
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.SearchActivity
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 剧集 (category tab): every drama, filtered by class, by who may listen (free / VIP / SVIP) and
 * sorted by default or by the week's plays. The home page jumps here with a filter through
 * mainBottomPositionEvent (type "VIP", "SVIP", "free", or "hotTag" with a classId).
 */
class SortFragment : BaseFragment<BaseViewModel, FragmentSortLayoutBinding>(), View.OnClickListener {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val classAdapter by lazy { SortFragmentLabelListAdapter() }
    private val permissionAdapter by lazy { SortFragmentLabelListAdapter() }
    private val orderAdapter by lazy { SortFragmentLabelListAdapter() }
    private val dramaAdapter by lazy { DramaListAdapter() }
    /**
     * Kept so that a tap on the scrolling box can look up its keyword by position; it stays empty
     * until queryHotSearchList answers.
     */
    private var hotDatas = arrayListOf<HotSearchBean>()

    // The filters sent with dramaList; "" leaves one out.
    private var classId = ""
    private var listenPermission = ""
    private var orderByColumn = ""
    /**
     * The next page to request; it is reset to 1 on refresh and raised after each successful
     * result.
     */
    private var pageNum = 1

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.vTop)
            init()
        }
        mDatabind.click = this
        mDatabind.tvSearch.setOnClickListener(this)
        mDatabind.scSearch.textSize = 12
        mDatabind.scSearch.setOnItemClickListener { position, _ ->
            if (hotDatas.isNotEmpty())
                startActivity(Intent(mActivity, SearchActivity::class.java).putExtra("keyword", hotDatas[position].keyword))
        }

        mDatabind.rvClass.init(FlexboxLayoutManager(mActivity), classAdapter, false)
        // A placeholder row until dramaClassListResult arrives; label id 0 stands for 全部.
        classAdapter.setList(arrayListOf(LabelInfoBean(0, "全部", true)))
        classAdapter.setOnItemClickListener { _, _, position ->
            val id = classAdapter.data[position].labelId
            // Id 0 is the 全部 label, and choosing it clears the class filter.
            classId = if (id == 0L) "" else "$id"
            choose(classAdapter, position)
        }
        // listenPermission 0 free, 1 VIP, 2 SVIP.
        mDatabind.rvState.init(FlexboxLayoutManager(mActivity), permissionAdapter, false)
        permissionAdapter.setList(arrayListOf(
            LabelInfoBean(0, "全部", true), LabelInfoBean(1, "免费"), LabelInfoBean(2, "VIP"), LabelInfoBean(3, "SVIP")
        ))
        permissionAdapter.setOnItemClickListener { _, _, position ->
            listenPermission = if (position == 0) "" else "${position - 1}"
            choose(permissionAdapter, position)
        }
        mDatabind.rvNewState.init(FlexboxLayoutManager(mActivity), orderAdapter, false)
        orderAdapter.setList(arrayListOf(LabelInfoBean(0, "综合", true), LabelInfoBean(1, "最热")))
        orderAdapter.setOnItemClickListener { _, _, position ->
            orderByColumn = if (position == 1) "sevendayPlayNum" else ""
            choose(orderAdapter, position)
        }

        mDatabind.rvList.init(LinearLayoutManager(mActivity), dramaAdapter)
        dramaAdapter.setEmptyView(R.layout.empty_layout)
        dramaAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(mActivity, DramaDetailActivity::class.java).putExtra("dramaId", dramaAdapter.data[position].dramaId))
        }
        mDatabind.refresh.setOnRefreshListener { getDramas(true) }
        mDatabind.refresh.setOnLoadMoreListener { getDramas(false) }
    }

    override fun lazyLoadData() {
        requestHomeModel.getDramaClassList()
        requestHomeModel.queryHotSearchList()
        // The class and hot word requests are not awaited, so the first drama page uses whatever
        // filters are already set.
        getDramas(true)
    }

    private fun getDramas(isRefresh: Boolean) {
        if (isRefresh) pageNum = 1
        // The page size is fixed at 20, and empty filters are left out of the map rather than sent
        // as empty strings.
        val params = hashMapOf("pageNum" to "$pageNum", "pageSize" to "20")
        if (classId.isNotEmpty()) params["classId"] = classId
        if (listenPermission.isNotEmpty()) params["listenPermission"] = listenPermission
        if (orderByColumn.isNotEmpty()) params["orderByColumn"] = orderByColumn
        requestHomeModel.dramaMainBangDanList(isRefresh, params, "sort")
        // The summary line joins each row's chosen label in row order, for example "全部 · VIP ·
        // 最热"; a row with nothing chosen reads 全部.
        mDatabind.tv1.text = listOf(classAdapter, permissionAdapter, orderAdapter)
            .joinToString(" · ") { adapter -> adapter.data.firstOrNull { it.isChoose }?.labelName ?: "全部" }
    }

    /** Marks [position] chosen in its row and reloads from the first page. */
    private fun choose(adapter: SortFragmentLabelListAdapter, position: Int) {
        // Leaves exactly one chosen label in the row.
        adapter.data.forEachIndexed { i, label -> label.isChoose = i == position }
        adapter.notifyDataSetChanged()
        getDramas(true)
    }

    override fun createObserver() {
        requestHomeModel.dramaClassListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { list ->
                val labels = arrayListOf(LabelInfoBean(0, "全部", classId.isEmpty()))
                // An id that is not a number becomes 0, the same id as 全部, while the chosen mark
                // still compares the original id strings.
                list.forEach { labels.add(LabelInfoBean(it.classId.toLongOrNull() ?: 0, it.className, it.classId == classId)) }
                classAdapter.setList(labels)
            })
        }
        requestHomeModel.queryHotSearchListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                hotDatas = it
                mDatabind.scSearch.setData(hotDatas)
            })
        }
        requestHomeModel.dramaMainBangDanListResult.observe(viewLifecycleOwner) {
            // pageNum goes up before loadListData, so the next load-more asks for the following
            // page.
            if (it.isSuccess) pageNum++
            loadListData(it, dramaAdapter, mDatabind.refresh)
        }
        eventViewModel.mainBottomPositionEvent.observeInFragment(this) { applyFilter(it) }
    }

    /** The home page's filter: the rows show it and the list reloads. */
    private fun applyFilter(bean: BottomPositionBean) {
        // Filters meant for another tab, where position is not 1, are ignored.
        if (bean.position != 1) return
        // A hotTag filter sets the class and any other type clears it; the permission is set only
        // for free, VIP and SVIP.
        classId = if (bean.type == "hotTag") bean.classId else ""
        listenPermission = when (bean.type) {
            "free" -> "0"
            "VIP" -> "1"
            "SVIP" -> "2"
            else -> ""
        }
        // If the classId from the home page matches none of the loaded labels, no class label ends
        // up chosen.
        classAdapter.data.forEach { it.isChoose = if (classId.isEmpty()) it.labelId == 0L else "${it.labelId}" == classId }
        classAdapter.notifyDataSetChanged()
        // This reverses the mapping used on a row tap: "1" (VIP) becomes position 2.
        val permissionPos = if (listenPermission.isEmpty()) 0 else listenPermission.toInt() + 1
        permissionAdapter.data.forEachIndexed { i, label -> label.isChoose = i == permissionPos }
        permissionAdapter.notifyDataSetChanged()
        // The order row is not touched, so the current sort still applies.
        getDramas(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search, R.id.tv_search -> startActivity(Intent(mActivity, SearchActivity::class.java))
            // The summary row folds the filter rows away and back.
            R.id.v2, R.id.iv_class -> {
                // The toggle follows the current visibility, and the arrow points up while the
                // rows are shown.
                val show = mDatabind.v1.visibility != View.VISIBLE
                mDatabind.v1.visibility = if (show) View.VISIBLE else View.GONE
                mDatabind.ivArrow.setImageResource(if (show) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            }
        }
    }
}
