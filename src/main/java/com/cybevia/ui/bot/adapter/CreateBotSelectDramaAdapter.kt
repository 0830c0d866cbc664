/*
 * Binds each drama offered while creating a bot. It shows a cover image loaded with corner radius
 * 8, the drama's name, and a check icon that switches between the checked and unchecked images
 * according to isSelect.
 */
package com.cybevia.ui.bot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioDramaBean
import com.cybevia.utils.GlideUtils

/**
 * 创建bot时 选择的小说列表
 */
class CreateBotSelectDramaAdapter : BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_select_drama_layout){
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_image), item.coverImgUrl, radius = 8)
        holder.setText(R.id.tv_drama_name, item.name)
        holder.setImageResource(R.id.iv_check, if (item.isSelect) R.mipmap.select_drama_checked_icon else R.mipmap.select_drama_unselect_icon)
    }
}
