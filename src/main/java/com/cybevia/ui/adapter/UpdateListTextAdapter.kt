/*
 * Binds text tabs whose look depends on isChoose: the chosen tab gets a dark colour, 18 sp bold
 * text and a visible underline, others get a grey colour, 14 sp and no underline.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.HomeFunBean

class UpdateListTextAdapter : BaseQuickAdapter<HomeFunBean, BaseViewHolder>(R.layout.item_recyclerview_line_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeFunBean) {
        holder.setText(R.id.tv_name,item.name)
        val view = holder.getView<TextView>(R.id.tv_name)
        if(item.isChoose){
            view.setTextColor(context.resources.getColor(R.color.color_0b1526))
            // TextView's float textSize setter uses sp units.
            view.textSize = 18f
            // Fake bold must be reset in the else branch, since a recycled view would otherwise
            // stay bold.
            view.paint.isFakeBoldText = true
            holder.setVisible(R.id.tv_line,true)
        }else{
            holder.setVisible(R.id.tv_line,false)
            view.setTextColor(context.resources.getColor(R.color.color_8d93a6))
            view.textSize = 14f
            view.paint.isFakeBoldText = false
        }
    }
}
