/*
 * Binds bot cards in a horizontal-style list, loading each background image and giving it corner
 * radii of 8, 16, 8 and 8 dp in setRadius order.
 */
package com.cybevia.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BotListBean
import com.cybevia.utils.GlideUtils
import com.cybevia.view.CustomRoundImageView

class MineBotListAdapter : BaseQuickAdapter<BotListBean, BaseViewHolder>(R.layout.item_mine_bot_layout){
    override fun convert(holder: BaseViewHolder, item: BotListBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_image), item.backgroundUrl, 0)
        // Radii are converted from dp to pixels so the corners look the same on any screen
        // density.
        holder.getView<CustomRoundImageView>(R.id.iv_image).setRadius(
            DensityUtil.dip2px(context, 8f).toFloat(),
            DensityUtil.dip2px(context, 16f).toFloat(),
            DensityUtil.dip2px(context, 8f).toFloat(),
            DensityUtil.dip2px(context, 8f).toFloat()
        )
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)
        // Only the first card gets a 12dp leading inset, and every card gets an 8dp trailing gap;
        // both branches set all four sides so a recycled holder never keeps the first card's
        // padding.
        if (holder.absoluteAdapterPosition == 0){
            clRoot.setPadding(
                DensityUtil.dip2px(context,12f),
                0,
                DensityUtil.dip2px(context,8f),
                0
            )
        }else{
            clRoot.setPadding(
                0,
                0,
                DensityUtil.dip2px(context,8f),
                0
            )
        }
    }
}
