/*
 * Binds one home-page section row: a header (round logo, tips, a count, a title and a "more"
 * control) plus a nested RecyclerView of dramas whose layout depends on item.type. Type 0 uses a
 * three-column grid with 8dp spacing. One column id gets the week-hot adapter and every other
 * column gets the plain horizontal adapter. Type 1 uses a vertical list. Row views are recycled,
 * so decorations on the nested list are either guarded or cleared. Tapping a drama opens
 * DramaDetailActivity with that drama's dramaId.
 */
package com.cybevia.ui.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.NewHomeListDataBean
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.utils.GlideUtils

/**
 * Draws rows of view type 0 for a multi-provider adapter; it keeps no state between binds.
 */
class HomeOneDataListProvider : BaseItemProvider<NewHomeListDataBean>() {

    override fun convert(holder: BaseViewHolder, item: NewHomeListDataBean) {
        GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.iv_logo), item.icon, 1)
        holder.setText(R.id.tv_tips, item.miniText)
        holder.setText(R.id.tv_week_num, item.total.toString())
        // The count is visible only for these two column ids. For every other column it still
        // holds item.total, but setVisible(false) hides it while keeping its space.
        holder.setVisible(
            R.id.tv_week_num,
            item.columnId == "1902570521507901442" || item.columnId == "1818537724052267009"
        )
        holder.setText(R.id.tv_title, item.title)
        // This one fixed title swaps the text "more" control for an image control, and every other
        // title shows the text control.
        if(item.title == "猜你喜欢"){
            holder.setGone(R.id.tv_more,true)
            holder.setVisible(R.id.iv_like_more,true)
        } else {
            holder.setVisible(R.id.tv_more,true)
            holder.setGone(R.id.iv_like_more,true)
        }
        // Fresh adapters are built on every bind, so a recycled row never shows the dramas of the
        // row it last held. Only the adapter passed to rvList.init below is used.
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        val adapter = DramaWeekHotHorizontalAdapter()
        val adapter2 = DramaHorizontalAdapter()
        val adapter1 = DramaVerticalAdapter1()
        // Any type other than 0 or 1 leaves the nested list as the recycled view last set it up.
        when (item.type) {
            0 -> {
                // The spacer view is gone for grids and visible for the list in type 1.
                holder.setGone(R.id.view_height, true)
                if (item.columnId == "1843914380996521985") {
                    rvList.init(GridLayoutManager(context, 3), adapter)
                    // The decoration is added only when the recycled list has none, so rebinding
                    // does not stack a second 8dp spacing on the grid.
                    if (rvList.itemDecorationCount == 0) {
                        rvList.addItemDecoration(
                            GridSpacingItemDecoration(
                                3,
                                DensityUtil.dip2px(context, 8f),
                                false
                            )
                        )
                    }
                    adapter.setList(item.data)
                    // The tapped position indexes adapter.data directly. The entry is cast to
                    // RadioDramaBean, and its dramaId travels under the "dramaId" extra key.
                    adapter.setNbOnItemClickListener { adapter, view, position ->
                        val radioDramaBean = adapter.data[position] as RadioDramaBean
                        context.startActivity(
                            Intent(
                                context,
                                DramaDetailActivity::class.java
                            ).putExtra("dramaId", radioDramaBean.dramaId)
                        )
                    }
                } else {
                    rvList.init(GridLayoutManager(context, 3), adapter2)
                    if (rvList.itemDecorationCount == 0) {
                        rvList.addItemDecoration(
                            GridSpacingItemDecoration(
                                3,
                                DensityUtil.dip2px(context, 8f),
                                false
                            )
                        )
                    }
                    adapter2.setList(item.data)
                    adapter2.setNbOnItemClickListener { adapter, view, position ->
                        val radioDramaBean = adapter.data[position] as RadioDramaBean
                        context.startActivity(
                            Intent(
                                context,
                                DramaDetailActivity::class.java
                            ).putExtra("dramaId", radioDramaBean.dramaId)
                        )
                    }
                }
            }
            1 -> {
                holder.setVisible(R.id.view_height, true)
                // This branch removes grid spacing that an earlier type 0 binding added.
                while (rvList.itemDecorationCount > 0) {
                    // Removing index 0 repeatedly empties the list whatever the count was.
                    rvList.removeItemDecorationAt(0)
                }
                rvList.init(LinearLayoutManager(context), adapter1)
                adapter1.setList(item.data)
                adapter1.setNbOnItemClickListener { adapter, view, position ->
                    val radioDramaBean = adapter.data[position] as RadioDramaBean
                    context.startActivity(
                        Intent(
                            context,
                            DramaDetailActivity::class.java
                        ).putExtra("dramaId", radioDramaBean.dramaId)
                    )
                }
            }
        }
    }

    /**
     * This value must match the type the host adapter assigns to these rows.
     * HomeThreeDataListProvider claims type 2.
     */
    override val itemViewType: Int get() = 0

    override val layoutId: Int get() = R.layout.item_new_home_fragment_layout
}
