/*
 * Binds each BotLabelBean to a tag chip that shows its labelName and is filled with one of two
 * solid colours according to isSelect. To toggle a tag, change the item's isSelect and rebind that
 * row.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.ui.bot.bean.BotLabelBean

class SelectBotTagAdapter : BaseQuickAdapter<BotLabelBean, BaseViewHolder>(R.layout.item_bot_tag_layout) {
    override fun convert(holder: BaseViewHolder, item: BotLabelBean) {
        val view = holder.getView<SuperTextView>(R.id.tv_title)
        view.text = item.labelName
        view.setSolid(Color.parseColor(if (item.isSelect) "#FFFE576F" else "#FF2A292C"))
    }
}
