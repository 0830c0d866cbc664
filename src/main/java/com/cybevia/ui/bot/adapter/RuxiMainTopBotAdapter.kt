/*
 * Binds the bot avatars at the top of the main screen, showing a circular avatar loaded from
 * avatarUrl and the bot's name. Spacing uses the same position-based padding rule as the category
 * tabs.
 */
package com.cybevia.ui.bot.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BotChatMessageListBean
import com.cybevia.utils.GlideUtils

/**
 * ruxi MainActivity 顶部 类型
 */
class RuxiMainTopBotAdapter : BaseQuickAdapter<BotChatMessageListBean, BaseViewHolder>(R.layout.item_ruxi_main_top_bot_layout){
    override fun convert(holder: BaseViewHolder, item: BotChatMessageListBean) {

        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_image), item.avatarUrl)
        holder.setText(R.id.tv_name, item.botName)

        val cardLayout = holder.getView<ConstraintLayout>(R.id.cl_root)
        // The position is read at bind time: the first item gets 16dp on both sides, and each
        // later one gets 16dp on the right only.
        if (holder.absoluteAdapterPosition == 0){
            cardLayout.setPadding(DensityUtil.dip2px(context, 16f), 0, DensityUtil.dip2px(context, 16f), 0)
        }else{
            cardLayout.setPadding(0, 0, DensityUtil.dip2px(context, 16f), 0)
        }
    }
}
