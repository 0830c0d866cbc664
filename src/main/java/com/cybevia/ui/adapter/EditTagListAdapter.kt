/*
 * Binds one DramaLabelBean per tag chip in an editable tag list and styles it as checked or
 * unchecked from isCheck.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.DramaLabelBean

class EditTagListAdapter :
    BaseQuickAdapter<DramaLabelBean, BaseViewHolder>(R.layout.item_edit_tag_layout) {
    override fun convert(holder: BaseViewHolder, item: DramaLabelBean) {
        holder.setText(R.id.tv_name, item.labelName)
        var superTextView = holder.getView<SuperTextView>(R.id.tv_name)
        // Both branches set the icon, text color, stroke and fill, so a recycled chip never keeps
        // the previous tag's style. A checked chip shows the icon, with color_EE6B70 text and
        // stroke on a color_fdf0f0 fill. An unchecked chip hides the icon, and its stroke matches
        // its color_f6f8fa fill.
        if (item.isCheck) {
            holder.setVisible(R.id.iv_tag,true)
            holder.setTextColor(R.id.tv_name,context.resources.getColor(R.color.color_EE6B70))
            superTextView
                .setStrokeColor(context.resources.getColor(R.color.color_EE6B70))
            superTextView
                .setSolid(context.resources.getColor(R.color.color_fdf0f0));
        } else{
            holder.setGone(R.id.iv_tag,true)
            holder.setTextColor(R.id.tv_name,context.resources.getColor(R.color.color_0b1526))
            superTextView
                .setStrokeColor(context.resources.getColor(R.color.color_f6f8fa))
            superTextView
                .setSolid(context.resources.getColor(R.color.color_f6f8fa));
        }

    }
}
