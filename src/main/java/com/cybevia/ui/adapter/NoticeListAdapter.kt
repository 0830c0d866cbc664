/*
 * Binds notice rows with paging support from LoadMoreModule: time, title, synopsis, a type tag, a
 * logo avatar and an unread dot.
 */
package com.cybevia.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.NoticeBean
import com.cybevia.utils.GlideUtils

class NoticeListAdapter: BaseQuickAdapter<NoticeBean,BaseViewHolder>(R.layout.item_notice_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.item_notice_time,item.createTime)
        holder.setText(R.id.item_notice_title,item.noticeTitle)
        holder.setText(R.id.item_notice_text,item.synopsis)
        // String.toBoolean is true only for "true" in any letter case, so any other value, such as
        // "1", leaves the unread dot showing.
        holder.setGone(R.id.item_notice_red,item.isRead.toBoolean())
        val tvTag = holder.getView<SuperTextView>(R.id.item_notice_tag)
        tvTag.text = item.noticeTypeName
        // Type "1" and "2" get their own tag colors; every other type, including null, gets the
        // default blue.
        if (item.noticeType == "1") {
            tvTag.setSolid(ContextCompat.getColor(context, R.color.color_ff4374))
        } else if (item.noticeType == "2") {
            tvTag.setSolid(ContextCompat.getColor(context, R.color.color_fe8424))
        } else {
            tvTag.setSolid(ContextCompat.getColor(context, R.color.color_189eff))
        }
         GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_cover), item.logoImg)
    }
}
