/*
 * Binds the image-style choices offered when creating a bot: a rounded preview, the style name,
 * and a stroke and check mark that both follow isSelect. Spacing comes from padding on each item
 * rather than from a decoration.
 */
package com.cybevia.ui.bot.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.ui.bot.bean.ImgStyleListBean
import com.cybevia.utils.GlideUtils

/**
 * 创建bot时 选择图片风格列表
 */
class ImgStyleListAdapter : BaseQuickAdapter<ImgStyleListBean, BaseViewHolder>(R.layout.item_img_style_layout){
    override fun convert(holder: BaseViewHolder, item: ImgStyleListBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_image), item.styleImgUrl, radius = 8)
        holder.setText(R.id.tv_name, item.styleName)

        val cardLayout = holder.getView<ConstraintLayout>(R.id.cl_root)
        // Every item except the last gets 12dp right padding; for example, with four styles,
        // positions 0 to 2 get 12dp and position 3 gets none.
        if (holder.absoluteAdapterPosition != data.size - 1){
            cardLayout.setPadding(0, 0, DensityUtil.dip2px(context, 12f), 0)
        }else{
            cardLayout.setPadding(0, 0, 0, 0)
        }
        holder.setVisible(R.id.tv_stroke, item.isSelect)
        holder.setVisible(R.id.iv_check, item.isSelect)
    }
}
