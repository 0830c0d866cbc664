/*
 * Colours, tags and the download label come from each episode bean and from PlayManager.playingId
 * as read at bind time. Nothing here listens for playback, so the highlight only moves when the
 * host notifies the adapter to rebind.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.musicplayer.PlayManager

/**
 * The new player's horizontal episode strip: the episode playing stands out, a locked one shows
 * its VIP/SVIP tag, and a downloaded (or downloading) one says so.
 */
class DramaSeriesNewAdapter :
    BaseQuickAdapter<RadioDramaSeriesBean, BaseViewHolder>(R.layout.item_drama_new_series_layout) {

    override fun convert(holder: BaseViewHolder, item: RadioDramaSeriesBean) {
        holder.setText(R.id.tv_name, item.name)
        // A null dramaSeriesId never counts as playing, so an episode without an id is not
        // highlighted even when playingId is null too.
        val playing = item.dramaSeriesId != null && item.dramaSeriesId == PlayManager.playingId
        holder.setTextColor(R.id.tv_name, Color.parseColor(if (playing) "#EE6B70" else "#FFFFFF"))
        holder.setBackgroundColor(R.id.item_root, Color.parseColor(if (playing) "#33EE6B70" else "#1AFFFFFF"))
        // listenPermission 2 reads SVIP; every other value, 0 and 1 included, reads VIP.
        holder.setText(R.id.tv_vip_tag, if (item.listenPermission == 2) "SVIP" else "VIP")
        holder.setGone(R.id.tv_vip_tag, item.isAllowPlay)
        holder.setText(
            R.id.tv_down, when {
                // cacheLocal wins over downStatus, so a locally cached episode reads 已下载 even
                // while downStatus is 0 or 1.
                item.downStatus == 2 || item.cacheLocal -> "已下载"
                item.downStatus == 1 -> "下载中"
                else -> ""
            }
        )
        // downStatus 0 with no local cache hides the label, and that case always gets the empty
        // text above.
        holder.setGone(R.id.tv_down, item.downStatus == 0 && !item.cacheLocal)
    }
}
