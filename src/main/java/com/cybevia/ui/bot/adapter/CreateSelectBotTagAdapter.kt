/*
 * Binds the labels chosen for a bot, giving every title the same fill colour whatever its state.
 * iv_cancel is registered as a child click target, so taps on it reach the adapter's child click
 * listener. Only items after the third get bottom padding.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.ui.bot.bean.BotLabelBean

class CreateSelectBotTagAdapter : BaseQuickAdapter<BotLabelBean, BaseViewHolder>(R.layout.item_create_bot_tag_layout){

    init {
        addChildClickViewIds(R.id.iv_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: BotLabelBean) {
        val titleView = holder.getView<SuperTextView>(R.id.tv_title)
        titleView.text = item.labelName
        titleView.setSolid(Color.parseColor("#FFFE576F"))

        val cardLayout = holder.getView<ConstraintLayout>(R.id.cl_root)
        // Positions 0 to 2 get no bottom padding and position 3 onward get 12dp; for example, with
        // five tags, items 3 and 4 are padded.
        if (holder.absoluteAdapterPosition > 2){
            cardLayout.setPadding(0, 0, 0, DensityUtil.dip2px(context, 12f))
        }else{
            cardLayout.setPadding(0, 0, 0, 0)
        }
    }
}
