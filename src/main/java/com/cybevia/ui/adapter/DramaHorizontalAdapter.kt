package com.cybevia.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

/**
 * A drama as a grid cell or a horizontal card: cover, cover badges, name and episode count.
 */
class DramaHorizontalAdapter :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_horizontal), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        // Same wording as the other drama lists: "更新至N集" while airing, "共N集" when finished.
        holder.setText(R.id.tv_count1, if (item.state == "0") "更新至" + item.dramaSeriesTotal + '集' else "共" + item.dramaSeriesTotal + '集')
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)
        holder.setGone(R.id.tv_last_update, item.lastUpdate.isNullOrEmpty())
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        val labels = item.coverLabelNameList
        if (!labels.isNullOrEmpty()) {
            holder.setVisible(R.id.rv_label, true)
            val labelAdapter = DramaHorizontalLabelAdapter()
            holder.getView<RecyclerView>(R.id.rv_label)
                .init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), labelAdapter, false)
            labelAdapter.setList(labels)
        } else {
            holder.setGone(R.id.rv_label, true)
        }
        // Badges go through rv_label; the two fixed ones stay hidden.
        holder.setGone(R.id.tv_free1_id, true)
        holder.setGone(R.id.tv_hot_id, true)
    }
}
