/*
 * Binds RadioDramaBean rows for a vertical list that supports load-more paging. It fills the same
 * text fields and cover as the other drama rows, plus two nested horizontal lists: one for drama
 * tags and one for cover labels. Each nested list gets a fresh adapter when its data is non-empty
 * and is hidden otherwise. tv_free1_id and tv_hot_id are always hidden, because cover labels are
 * shown through rv_label instead.
 */
package com.cybevia.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.CoverLabelName
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class DramaVerticalAdapter1 :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical1), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count, item.playNum)
        holder.setText(R.id.tv_count1, if(item.state=="0")   "更新至"+ item.dramaSeriesTotal+'集'  else   "共"+ item.dramaSeriesTotal+'集')
        holder.setText(R.id.tv_desc, item.synopsis)
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)
        // A null dramaLabelNameList throws here, and an empty one hides rv_tag.
        if (item.dramaLabelNameList!!.isNotEmpty()) {
            holder.setGone(R.id.rv_tag,false)
            val dramaRvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            val dramaTagAdapter = DramaTagAdapter()
            dramaRvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), dramaTagAdapter,false)
            dramaTagAdapter.setList(item.dramaLabelNameList)
        }else{
            holder.setGone(R.id.rv_tag,true)
        }
        // The line is hidden for both an empty and a null lastUpdate.
        holder.setGone(R.id.tv_last_update,item.lastUpdate==""||item.lastUpdate==null)
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        val coverLabelNameList: ArrayList<CoverLabelName>? = item.coverLabelNameList

        if (coverLabelNameList != null && coverLabelNameList?.size!! > 0) {
            // setVisible(true) brings back an rv_label that an earlier bind of this recycled row
            // made gone.
            holder.setVisible(R.id.rv_label,true)
            val dramaRvLabel = holder.getView<RecyclerView>(R.id.rv_label)
            val dramaLabelAdapter = DramaHorizontalLabelAdapter()
            dramaRvLabel.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), dramaLabelAdapter,false)
            dramaLabelAdapter.setList(coverLabelNameList)
        }else{
            holder.setGone(R.id.rv_label,true)
        }
        holder.setGone(R.id.tv_free1_id,true)
        holder.setGone(R.id.tv_hot_id,true)

    }
}
