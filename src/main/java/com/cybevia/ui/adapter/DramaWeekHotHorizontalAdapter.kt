/*
 * Binds RadioDramaBean cards for a horizontal list with load-more paging. Each card has a
 * scrolling title whose color depends on type, an episode summary, a rounded cover, last-update
 * text and a nested cover-label list. tv_free1_id and tv_hot_id are always hidden, so cover labels
 * show only through rv_label.
 */
package com.cybevia.ui.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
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

/**
 * type 1 draws the title white; 0, the default, or any other value draws it in color_text_black.
 */
class DramaWeekHotHorizontalAdapter(var type: Int = 0) : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_horizontal),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.getView<TextView>(R.id.item_tv_title).also {
            it.text=item.name
            it.setSingleLine(true)
            // A marquee needs single-line text, horizontal scrolling and the view being selected.
            // marqueeRepeatLimit -1 makes it scroll without end.
            it.ellipsize = TextUtils.TruncateAt.MARQUEE
            it.marqueeRepeatLimit = -1
            it.setHorizontallyScrolling(true)
            it.isSelected = true
        }
        // State "0" gives "更新至N集", and any other state gives "共N集".
        holder.setText(R.id.tv_count1, if(item.state=="0")   "更新至"+ item.dramaSeriesTotal+'集'  else   "共"+ item.dramaSeriesTotal+'集')
        holder.setTextColor(R.id.item_tv_title,ContextCompat.getColor(context,if(type==1) R.color.white else R.color.color_text_black))

        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)

        holder.setGone(R.id.tv_last_update,item.lastUpdate==""||item.lastUpdate==null)
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        val coverLabelNameList: ArrayList<CoverLabelName>? = item.coverLabelNameList
        // A fresh DramaHorizontalLabelAdapter is built on each bind, and a null or empty list
        // makes rv_label gone.
        if (coverLabelNameList != null && coverLabelNameList?.size!! > 0) {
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
