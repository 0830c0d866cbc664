/*
 * Binds each sexual orientation option's name, reusing the gender list's item layout and colouring
 * rule. Selected items get white text on one fill colour, and unselected items get grey text on a
 * darker fill. The look follows isSelect only when the item is rebound.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.ui.bot.bean.SexualOrientationListBean

/**
 * 开始创建
 * 性取向 选择列表
 */
class CreateBotGenderOrientationListAdapter : BaseQuickAdapter<SexualOrientationListBean, BaseViewHolder>(R.layout.item_create_gender_layout){
    override fun convert(holder: BaseViewHolder, item: SexualOrientationListBean) {
        holder.setText(R.id.tv_title, item.name)

        holder.setTextColor(R.id.tv_title, Color.parseColor(if (item.isSelect) "#FFFFFFFF" else "#FF6B6C6E"))

        val textView = holder.getView<SuperTextView>(R.id.tv_title)
        textView.setSolid(Color.parseColor(if (item.isSelect) "#FFFE576F" else "#FF1E212C"))
    }
}
