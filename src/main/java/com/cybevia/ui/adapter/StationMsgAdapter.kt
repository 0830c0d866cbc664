/*
 * Binds station messages to rows: the time as text, a circular avatar from logoImg through
 * GlideUtils with the launcher icon resource, and msgContent rendered by RichTextWebView.load.
 * Each bind reloads the web view, so scrolling reloads the content of recycled rows.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.StationMsgBean
import com.cybevia.utils.GlideUtils
import com.cybevia.view.RichTextWebView

class StationMsgAdapter:BaseQuickAdapter<StationMsgBean, BaseViewHolder>(R.layout.item_station_msg_layout) {
    override fun convert(holder: BaseViewHolder, item: StationMsgBean) {
        holder.setText(R.id.tv_time,item.createTime)
        GlideUtils.loadCircleAvatar(context,holder.getView<ImageView>(R.id.iv_image),item.logoImg,R.mipmap.ic_launcher)

        val richTextWebView = holder.getView<RichTextWebView>(R.id.tv_name)
        richTextWebView.load(item.msgContent)
    }
}
