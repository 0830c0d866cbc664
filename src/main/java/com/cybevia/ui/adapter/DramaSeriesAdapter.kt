package com.cybevia.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager

/**
 * 剧集详情页的选集列表. A locked episode shows its VIP/SVIP tag; tv_download shows the local
 * download state (0 none, 1 queued, 2 done) and is the row's only child click.
 */
class DramaSeriesAdapter :
    BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_series_layout) {

    init {
        addChildClickViewIds(R.id.tv_download)
    }

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        holder.setText(R.id.tv_name, item.name)
        // The episode being played stands out in the list.
        val playing = item.dramaSeriesId != null && item.dramaSeriesId == PlayManager.playingId
        holder.setTextColor(R.id.tv_name, Color.parseColor(if (playing) "#FF4374" else "#222222"))
        holder.setText(R.id.tv_vip_tag, if (item.listenPermission == 2) "SVIP" else "VIP")
        holder.setGone(R.id.tv_vip_tag, item.isAllowPlay)
        holder.setText(
            R.id.tv_download, when {
                item.downStatus == 2 || item.cacheLocal -> "已下载"
                item.downStatus == 1 -> "下载中"
                else -> "下载"
            }
        )
    }
}
