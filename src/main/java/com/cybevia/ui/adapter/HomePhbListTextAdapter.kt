package com.cybevia.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RanksVosBean

/**
 * The rank names of a home ranking block; the chosen rank is dark, bold and underlined.
 */
class HomePhbListTextAdapter :
    BaseQuickAdapter<RanksVosBean, BaseViewHolder>(R.layout.item_recyclerview_line_layout) {
    override fun convert(holder: BaseViewHolder, item: RanksVosBean) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = item.rankName
        tv.setTextColor(Color.parseColor(if (item.isChoose) "#0B1526" else "#8D93A6"))
        tv.paint.isFakeBoldText = item.isChoose
        holder.setVisible(R.id.tv_line, item.isChoose)
    }
}
