/*
 * Binds each gender option's title and colours it by its isSelect flag: selected items get white
 * text on one fill colour, and unselected items get grey text on a darker fill. The look changes
 * only when the item is rebound after the flag changes.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.ui.bot.bean.GenderBean

/**
 * 开始创建
 * 性别选择列表
 */
class CreateBotGenderListAdapter : BaseQuickAdapter<GenderBean, BaseViewHolder>(R.layout.item_create_gender_layout){
    override fun convert(holder: BaseViewHolder, item: GenderBean) {
        holder.setText(R.id.tv_title, item.title)

        holder.setTextColor(R.id.tv_title, Color.parseColor(if (item.isSelect) "#FFFFFFFF" else "#FF6B6C6E"))

        val textView = holder.getView<SuperTextView>(R.id.tv_title)
        textView.setSolid(Color.parseColor(if (item.isSelect) "#FFFE576F" else "#FF1E212C"))
    }
}
