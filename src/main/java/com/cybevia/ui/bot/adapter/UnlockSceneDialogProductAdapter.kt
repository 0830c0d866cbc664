/*
 * Binds each BambooInfoBean to a purchase option showing the bean amount, the price and an
 * optional bonus line, and highlights the option when isChoose is true.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.BambooInfoBean

class UnlockSceneDialogProductAdapter :
    BaseQuickAdapter<BambooInfoBean, BaseViewHolder>(R.layout.item_unlock_scene_product_layout) {
    override fun convert(holder: BaseViewHolder, item: BambooInfoBean) {
        holder.setText(R.id.tv_num,item.bambooBeanNum.toString()+"竹豆")
        holder.setText(R.id.tv_price,"¥${item.price}")
        holder.setText(R.id.tv_give_tips,"送${item.giveBambooBeanNum}竹豆")
        // The bonus line is hidden when giveBambooBeanNum is 0, so a pack with no bonus shows no
        // zero-count tip.
        holder.setGone(R.id.tv_give_tips,item.giveBambooBeanNum==0)

        val view = holder.getView<SuperTextView>(R.id.tv_bg)
        // Both branches set the stroke colour and both text colours, so a reused row never keeps
        // the previous row's highlight.
        if (item.isChoose){
            view.setStrokeColor(Color.parseColor("#FFFF342B"))
            holder.setTextColor(R.id.tv_num,Color.parseColor("#FFFF342B"))
            holder.setTextColor(R.id.tv_price,Color.parseColor("#FFFF342B"))
        }else{
            view.setStrokeColor(Color.parseColor("#FFE8E8E8"))
            holder.setTextColor(R.id.tv_num,Color.parseColor("#FF1E1E1E"))
            holder.setTextColor(R.id.tv_price,Color.parseColor("#CC1E1E1E"))
        }
    }
}
