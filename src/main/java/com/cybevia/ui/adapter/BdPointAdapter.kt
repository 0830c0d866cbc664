package com.cybevia.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.BdPointBean

/**
 * The page dots under a ranking pager: the dot of the page shown is dark.
 */
class BdPointAdapter : BaseQuickAdapter<BdPointBean, BaseViewHolder>(R.layout.item_bd_point_layout) {
    override fun convert(holder: BaseViewHolder, item: BdPointBean) {
        holder.getView<View>(R.id.view_point)
            .setBackgroundColor(Color.parseColor(if (item.choose) "#FF4374" else "#E0E0E0"))
    }
}
