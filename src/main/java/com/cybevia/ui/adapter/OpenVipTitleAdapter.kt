/*
 * Draws the tabs above the membership plans. Their shape depends on how many tabs there are
 * (itemNum, set by the caller) and on which one is chosen. Height and corners are changed through
 * a ConstraintSet that is cloned from the row and applied back on each bind. Bottom corners are
 * always square. The fill color depends only on whether the name is "VIP".
 */
package com.cybevia.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.LimitBean

class OpenVipTitleAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_open_vip_title_layout) {
    /**
     * Tab count that drives the layout; a lone tab always uses the full-height style.
     */
    private var itemNum: Int = 1

    /**
     * Rebinds every row, since each tab's shape depends on the count.
     */
    fun setItemNum(num: Int) {
        itemNum = num
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        val superTextView = holder.getView<SuperTextView>(R.id.tv_name)
        holder.setText(R.id.tv_name,item.name)
        // Cloning the row's current constraints and applying them after the branches changes only
        // tv_name's height, leaving the row's other constraints as they were.
        val constraintSet = ConstraintSet()
        val cl = holder.getView<ConstraintLayout>(R.id.cl_root)
        constraintSet.clone(cl)
        superTextView.setRightBottomCornerEnable(false)
        superTextView.setLeftBottomCornerEnable(false)
        if (itemNum==1){
            superTextView.setRightTopCornerEnable(true)
            superTextView.setLeftTopCornerEnable(true)
            constraintSet.constrainHeight(R.id.tv_name, DensityUtil.dip2px(context, 38f))
        }else{
            // Comparing with true treats a null isChoose as not chosen.
            if (item.isChoose==true){
                superTextView.setRightTopCornerEnable(true)
                superTextView.setLeftTopCornerEnable(true)
                constraintSet.constrainHeight(R.id.tv_name, DensityUtil.dip2px(context, 38f))
            }else{
                // An unchosen tab is 30dp high, 8dp lower than a chosen one. It rounds only one
                // top corner: the left one for "VIP" and the right one for any other name.
                if (item.name=="VIP"){
                    superTextView.setRightTopCornerEnable(false)
                    superTextView.setLeftTopCornerEnable(true)
                }else{
                    superTextView.setRightTopCornerEnable(true)
                    superTextView.setLeftTopCornerEnable(false)
                }
                constraintSet.constrainHeight(R.id.tv_name, DensityUtil.dip2px(context, 30f))
            }
        }
        constraintSet.applyTo(cl)
        // The fill color depends only on the name, whatever the tab count or selection.
        if (item.name == "VIP"){
            superTextView.setSolid(context.resources.getColor(R.color.color_e79995))
        }else{
           superTextView.setSolid(context.resources.getColor(R.color.color_EBC483))
        }
    }
}
