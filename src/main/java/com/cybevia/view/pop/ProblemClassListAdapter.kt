/*
 * Renders each feedback problem type as a tag showing its name, in one of two colour sets picked
 * by isChoose. The adapter only draws; whoever owns the list sets isChoose and refreshes the rows.
 */
package com.cybevia.view.pop

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.ProblemClassBean

/**
 * 说明 反馈弹窗里的问题类型标签，选中的一项高亮
 */
class ProblemClassListAdapter :
    BaseQuickAdapter<ProblemClassBean, BaseViewHolder>(R.layout.item_dialog_feedback_class_layout) {

    override fun convert(holder: BaseViewHolder, item: ProblemClassBean) {
        val tvTag = holder.getView<SuperTextView>(R.id.tv_tag)
        tvTag.text = item.problemClassName
        // Every colour is set on each bind, since holders are reused.
        if (item.isChoose) {
            tvTag.solid = Color.parseColor("#FFFDF0F0")
            tvTag.strokeColor = Color.parseColor("#FFEE6B70")
            tvTag.setTextColor(Color.parseColor("#FFEE6B70"))
        } else {
            // An unchosen tag's border has the same grey as its fill, so no outline shows.
            tvTag.solid = Color.parseColor("#FFF6F7F9")
            tvTag.strokeColor = Color.parseColor("#FFF6F7F9")
            tvTag.setTextColor(Color.parseColor("#FF0B1526"))
        }
    }
}
