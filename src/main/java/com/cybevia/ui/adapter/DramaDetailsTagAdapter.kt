/*
 * Binds drama tag labels in a row, giving the first tag extra leading space.
 */
package com.cybevia.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R

class DramaDetailsTagAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_details_tag_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
    holder.setText(R.id.tv_title,item)
        val cl = holder.getView<ConstraintLayout>(R.id.cl_root)
        // 第一个标签额外留出左边距
        if (holder.absoluteAdapterPosition==0){
            cl.setPadding(DensityUtil.dip2px(context,16f),0,DensityUtil.dip2px(context,8f),0)
        }else{
            cl.setPadding(0,0,DensityUtil.dip2px(context,8f),0)
        }
    }
}
