/*
 * Renders feedback problem categories as tags whose look follows item.isChoose: a chosen tag gets
 * a pale fill, a colored stroke and colored text, and its check icon is shown. An unchosen tag
 * gets a flat fill with a matching stroke, dark text and a hidden icon.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.ProblemClassBean

class NewProblemClassListAdapter : BaseQuickAdapter<ProblemClassBean, BaseViewHolder>(
    R.layout.item_feedback_class_new_layout) {
    override fun convert(holder: BaseViewHolder, item: ProblemClassBean) {
        val tvTag = holder.getView<SuperTextView>(R.id.tv_tag)
        tvTag.text = item.problemClassName
        // Both branches set the fill, stroke, text color and icon, so a recycled row never keeps
        // the previous item's selected look.
        if (item.isChoose) {
            tvTag.setSolid(context.resources.getColor(R.color.color_fdf0f0))
            tvTag.setStrokeColor(context.resources.getColor(R.color.color_EE6B70))
            tvTag.setTextColor(context.resources.getColor(R.color.color_EE6B70))
            holder.setVisible(R.id.iv_select, true)
        } else {
            tvTag.setSolid(context.resources.getColor(R.color.color_F6F7F9))
            tvTag.setStrokeColor(context.resources.getColor(R.color.color_F6F7F9))
            tvTag.setTextColor(context.resources.getColor(R.color.color_0b1526))
            holder.setGone(R.id.iv_select, true)
        }
    }
}
