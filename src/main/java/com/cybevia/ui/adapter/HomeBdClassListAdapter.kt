package com.cybevia.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.RadioSubjectListBean

/**
 * The ranking tabs of the home page (新剧榜, 飙升榜 ...); the chosen one is bold and underlined.
 */
class HomeBdClassListAdapter :
    BaseQuickAdapter<RadioSubjectListBean, BaseViewHolder>(R.layout.item_bd_class_layout) {
    override fun convert(holder: BaseViewHolder, item: RadioSubjectListBean) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = item.name
        tv.setTextColor(Color.parseColor(if (item.choose) "#0B1526" else "#8D93A6"))
        tv.paint.isFakeBoldText = item.choose
        holder.setVisible(R.id.tv_line, item.choose)
    }
}
