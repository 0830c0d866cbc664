/*
 * Each chip's colour and weight follow only the bean's isChoose flag. The adapter keeps no
 * selection, so the caller flips isChoose on the beans and rebinds the rows to move the highlight.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.HomeLabelBean

/**
 * The label chips of a home label block; the chosen label is pink.
 */
class HomeLabelListTextAdapter :
    BaseQuickAdapter<HomeLabelBean, BaseViewHolder>(R.layout.item_tag_list_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeLabelBean) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = item.labelName
        tv.setTextColor(Color.parseColor(if (item.isChoose) "#FF4374" else "#8D93A6"))
        // Bold is set both ways, so a recycled row loses it when its new label is not chosen.
        tv.paint.isFakeBoldText = item.isChoose
    }
}
