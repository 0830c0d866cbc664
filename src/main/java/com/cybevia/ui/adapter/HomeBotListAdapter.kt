/*
 * Binds one BotListBean per card in a horizontal list of bots: a type icon, a rounded background
 * image, the connection count, the name and an optional nested list of labels. Padding depends on
 * the card's adapter position. The label list gets a new CategoryFragmentListLabelItemAdapter on
 * every bind.
 */
package com.cybevia.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BotListBean
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.CategoryFragmentListLabelItemAdapter
import com.cybevia.utils.GlideUtils

class HomeBotListAdapter :
    BaseQuickAdapter<BotListBean, BaseViewHolder>(R.layout.item_home_bot_layout) {

    override fun convert(holder: BaseViewHolder, item: BotListBean) {
        // A dramaId that is non-null and non-empty picks the tongren icon; null or "" picks the
        // lianren icon.
        holder.setImageResource(
            R.id.iv_type,
            if (item.dramaId != null && item.dramaId != "") R.mipmap.bot_item_tongren_type_icon else R.mipmap.bot_item_lianren_type_icon
        )

        GlideUtils.loadImageRound(context, holder.getView(R.id.iv_image), item.backgroundUrl, 8)

        holder.setText(R.id.tv_num, item.connectNum.toString())
        holder.setText(R.id.tv_name, item.botName)

        holder.getView<ConstraintLayout>(R.id.cl_root).apply {
            // Position 0 gets 12dp on both sides and every other card only on the right, so the
            // list starts with a 12dp gap and each card is followed by 12dp.
            if (holder.absoluteAdapterPosition == 0) {
                setPadding(
                    DensityUtil.dip2px(context, 12f), 0,
                    DensityUtil.dip2px(context, 12f), 0
                )
            } else {
                setPadding(
                    0, 0,
                    DensityUtil.dip2px(context, 12f), 0
                )
            }
        }

        // Only null hides rv_tag; an empty labelList still shows it, with no items.
        if (item.labelList == null) {
            holder.setGone(R.id.rv_tag, true)
        } else {
            holder.setVisible(R.id.rv_tag, true)
            val dramaTagAdapter = CategoryFragmentListLabelItemAdapter()
            holder.getView<RecyclerView>(R.id.rv_tag).init(
                linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                adapter = dramaTagAdapter,
                isSlideToBottom = false,
            )
            dramaTagAdapter.setList(item.labelList)
        }
    }
}
