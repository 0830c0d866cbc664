package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.CoverLabelName

/**
 * Cover badges (免费, 热播 ...) of a drama, each on its own colour.
 */
class DramaHorizontalLabelAdapter :
    BaseQuickAdapter<CoverLabelName, BaseViewHolder>(R.layout.item_drama_horizontal_label_layout) {
    override fun convert(holder: BaseViewHolder, item: CoverLabelName) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = item.labelName
        // A badge without a colour (or with a malformed one) keeps the default pink.
        val color = item.color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.parseColor("#FF4374")
        tv.background = GradientDrawable().apply {
            cornerRadius = 4 * context.resources.displayMetrics.density
            setColor(color)
        }
    }
}
