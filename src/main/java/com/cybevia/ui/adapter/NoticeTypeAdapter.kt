/*
 * Binds the list of notice-type filters, where item.isCheck controls the style of each entry.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.NoticeTypeBean

class NoticeTypeAdapter : BaseQuickAdapter<NoticeTypeBean, BaseViewHolder>(
    R.layout.item_notice_type_layout
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoticeTypeBean) {
        // The checked entry shows the iv_1 marker and pink text; every other entry hides the
        // marker and uses the standard black text.
        holder.setGone(R.id.iv_1,!item.isCheck)
        val tvTag = holder.getView<TextView>(R.id.item_notice_tag)
        tvTag.text = item.noticeTypeName
        tvTag.setTextColor(if (item.isCheck)ContextCompat.getColor(context, R.color.color_ff4374)
        else ContextCompat.getColor(context, R.color.color_text_black1))
    }
}
