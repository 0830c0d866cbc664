/*
 * Binds the category tabs at the top of the main screen. The name uses the white colour when check
 * is true and white_tran50 otherwise, and the two side images show only on the checked tab.
 * Horizontal spacing is set through padding that depends on each item's position.
 */
package com.cybevia.ui.bot.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BotCategroyListBean

/**
 * ruxi MainActivity 顶部 分类
 */
class RuxiMainCategoryAdapter : BaseQuickAdapter<BotCategroyListBean, BaseViewHolder>(R.layout.item_ruxi_main_category_layout){
    override fun convert(holder: BaseViewHolder, item: BotCategroyListBean) {
        holder.setText(R.id.tv_title, item.categoryName)

        holder.setTextColor(R.id.tv_title, ContextCompat.getColor(context, if (item.check) R.color.white else R.color.white_tran50))

        holder.setVisible(R.id.iv_left, item.check)
        holder.setVisible(R.id.iv_right, item.check)

        val cardLayout = holder.getView<ConstraintLayout>(R.id.cl_root)
        // Position 0 gets 16dp on both left and right, and every later position gets 16dp on the
        // right only, so the row opens with a 16dp margin and each tab is followed by a 16dp gap.
        if (holder.absoluteAdapterPosition == 0){
            cardLayout.setPadding(DensityUtil.dip2px(context, 16f), 0, DensityUtil.dip2px(context, 16f), 0)
        }else{
            cardLayout.setPadding(0, 0, DensityUtil.dip2px(context, 16f), 0)
        }
    }
}
