/*
 * Binds a home section row whose three-column drama grid is filtered by a horizontal strip of
 * labels. Each bind marks the first label as chosen and fills the grid with that label's
 * dramaInfoVos. Tapping a label moves the choice and replaces the grid's list. The "more" control
 * posts the chosen label id to the shared eventViewModel, and tapping a drama opens
 * DramaDetailActivity.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BdPointBean
import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.HomeLabelBean
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.utils.GlideUtils

class HomeThreeDataListProvider(val mActivity: AppCompatActivity) :
    BaseItemProvider<NewHomeListDataBean>() {
    /**
     * Both lists are emptied on every bind, and nothing here adds to them.
     */
    private val bdFragmentList: ArrayList<Fragment> = arrayListOf()
    private val bdPointList: ArrayList<BdPointBean> = arrayListOf()
    override fun convert(helper: BaseViewHolder, item: NewHomeListDataBean) {
        GlideUtils.loadImageRound(context, helper.getView<ImageView>(R.id.iv_logo), item.icon, 1)
        helper.setText(R.id.tv_tips, item.miniText)
        helper.setText(R.id.tv_week_num, item.total.toString())
        helper.setGone(
            R.id.tv_week_num,
            true
        )
        helper.setText(R.id.tv_title, item.title)
        helper.getView<SuperTextView>(R.id.tv_more).setOnClickListener {
            // The chosen label is read at click time, so it follows label taps. With no labels, or
            // none chosen, the event carries "0".
            val rowLabelId = item.labelVoList?.find { it.isChoose }?.labelId ?: 0L
            eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "hotTag", "${rowLabelId}")
        }
        val typeAdapter = HomeLabelListTextAdapter()
        val labelRV = helper.getView<RecyclerView>(R.id.rv_type_list)
        val listRV = helper.getView<RecyclerView>(R.id.rv_list)
        val typeListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        labelRV.init(typeListLayoutManager, typeAdapter)
        // Selection resets to the first label on every bind, so rebinding drops an earlier tap.
        // The isChoose flags live on the item's own beans.
        item.labelVoList?.forEachIndexed { index, homeLabelBean: HomeLabelBean -> homeLabelBean.isChoose = index == 0 }
        typeAdapter.setList(item.labelVoList)
        bdPointList.clear()
        bdFragmentList.clear()
        val caseAdapter = DramaHorizontalAdapter()
        typeAdapter.setOnItemClickListener { adapter1, view, position ->
            val homeLabelBean = typeAdapter.data[position]
            // Every label whose labelId equals the tapped one ends up chosen. notifyDataSetChanged
            // then redraws the whole strip.
            typeAdapter.data.forEach { bean -> bean.isChoose = bean.labelId == homeLabelBean.labelId }
            typeAdapter.notifyDataSetChanged()
            caseAdapter.setList(homeLabelBean.dramaInfoVos)

        }
        listRV.init(GridLayoutManager(context, 3), caseAdapter)
        // The guard keeps recycled rows from stacking a second 8dp grid spacing.
        if (listRV.itemDecorationCount == 0) {
            listRV.addItemDecoration(GridSpacingItemDecoration(3, DensityUtil.dip2px(context, 8f), false))
        }
        caseAdapter.setList(item.labelVoList?.find { it.isChoose }?.dramaInfoVos)
        // item 点击事件
        caseAdapter.setNbOnItemClickListener { adapter, view, position ->
            val radioDramaBean = caseAdapter.data[position]
            context.startActivity(Intent(context, DramaDetailActivity::class.java).putExtra("dramaId", radioDramaBean.dramaId))
        }

    }

    override val layoutId: Int
        get() = R.layout.item_new_home_label_layout

    /**
     * Rows of type 2 in the host adapter are drawn by this provider.
     */
    override val itemViewType: Int
        get() = 2
}
