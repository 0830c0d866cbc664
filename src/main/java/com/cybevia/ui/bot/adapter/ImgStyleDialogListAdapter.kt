/*
 * Binds each image in the style-change dialog as a rounded image from item.url. The stroke overlay
 * and check mark are shown together when isSelect is true and hidden together otherwise.
 */
package com.cybevia.ui.bot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.ui.bot.bean.GetImgTaskBean
import com.cybevia.utils.GlideUtils

/**
 * 更改图片风格
 */
class ImgStyleDialogListAdapter : BaseQuickAdapter<GetImgTaskBean, BaseViewHolder>(R.layout.item_img_style_dialog_layout){
    override fun convert(holder: BaseViewHolder, item: GetImgTaskBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_image), item.url, radius = 8)
        holder.setVisible(R.id.tv_stroke, item.isSelect)
        holder.setVisible(R.id.iv_check, item.isSelect)
    }
}
