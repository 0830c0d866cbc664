package com.cybevia.ui.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.LabelInfoBean

class SortFragmentLabelListAdapter:BaseQuickAdapter<LabelInfoBean,BaseViewHolder>(R.layout.item_drama_state_layout) {
    override fun convert(holder: BaseViewHolder, item: LabelInfoBean) {
        holder.setText(R.id.tv_tag,item.labelName)

        val view = holder.getView<SuperTextView>(R.id.tv_tag)
        view.setSolid(if(item.isChoose) ContextCompat.getColor(context,R.color.color_ff4374) else  ContextCompat.getColor(context,R.color.transparent))
        view.setTextColor(if (item.isChoose) ContextCompat.getColor(context,R.color.white) else ContextCompat.getColor(context,R.color.color_text_black1))
        // The drawable is loaded for every item but only attached when labelId is -1.
        val drawable: Drawable = context.getResources().getDrawable(if(item.labelName == "展开") R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)

        // The labelId check, not the name, decides whether a chip gets the stroke and arrow.
        if(item.labelId == -1L){
            view.setStrokeColor(ContextCompat.getColor(context, R.color.color_ff4374))
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }else{
            view.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
            view.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
        }
    }
}
