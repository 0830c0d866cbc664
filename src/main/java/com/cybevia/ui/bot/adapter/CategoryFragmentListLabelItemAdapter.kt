/*
 * Binds label chips with their name. A chip's text color and optional start icon depend on whether
 * it is the special "-1" label.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.ui.bot.bean.BotLabelBean

class CategoryFragmentListLabelItemAdapter :
    BaseQuickAdapter<BotLabelBean, BaseViewHolder>(R.layout.item_bot_label_layout) {

    override fun convert(holder: BaseViewHolder, item: BotLabelBean) {
        holder.setText(R.id.tv_title,item.labelName)
        //形象标签
        var drawable:Drawable?=null
        // Only a labelId equal to the string "-1" gets the highlight color and the start icon.
        // Every other label gets the plain color and a null drawable, which clears any icon left
        // on a recycled chip.
        if(item.labelId=="-1"){
            holder.setTextColor(R.id.tv_title,Color.parseColor("#FFF236A1"))
            drawable= ContextCompat.getDrawable(context, R.mipmap.bot_details_xingxiang)
        }else{
            holder.setTextColor(R.id.tv_title,Color.parseColor("#FFFFFF"))
        }
        holder.getView<SuperTextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
    }
}
