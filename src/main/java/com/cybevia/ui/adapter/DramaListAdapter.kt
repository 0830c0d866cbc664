package com.cybevia.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.utils.GlideUtils

/**
 * Plain drama rows (cover, name, episodes, synopsis, state) for the category page and the search
 * results; a row click opens the drama.
 */
class DramaListAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical_style1) {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count1, "共${item.dramaSeriesTotal}集")
        holder.setText(R.id.tv_desc, item.synopsis)
        holder.setText(R.id.tv_state, item.stateFlag)
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        holder.setGone(R.id.tv_last_update, item.lastUpdate.isNullOrEmpty())
        // These rows can't be removed, and subtitles aren't told here.
        holder.setGone(R.id.iv_del, true)
        holder.setGone(R.id.tv_zimu, true)
        GlideUtils.loadImageRound(context, holder.getView<ImageView>(R.id.item_iv), item.coverImgUrl, 4)
    }
}
