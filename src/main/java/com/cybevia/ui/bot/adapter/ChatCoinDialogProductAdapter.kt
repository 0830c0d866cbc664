/*
 * Binds coin products as tiles showing a count label and a price. isChoose switches the background
 * image and three text colors together, and both branches set all four, so recycled tiles are
 * fully reset.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.BambooInfoBean

/**
 * 聊天竹子弹窗商品列表适配器
 */
class ChatCoinDialogProductAdapter :
    BaseQuickAdapter<BambooInfoBean, BaseViewHolder>(R.layout.item_chat_coin_dialog_list_layout) {


    override fun convert(holder: BaseViewHolder, item: BambooInfoBean) {
        // The count is shown after a fixed prefix. For example, bambooBeanNum 60 is displayed as
        // "竹豆*60".
        holder.setText(R.id.tv_num, "竹豆*${item.bambooBeanNum}")
        holder.setText(R.id.tv_money, item.price)
        // The selected tile uses the "yes" background with light price and unit text. The
        // unselected tile uses the "no" background with dark text.
        if (item.isChoose) {
            holder.setImageResource(R.id.iv_bg, R.mipmap.chat_coin_dialog_yes_bg)
            holder.setTextColor(R.id.tv_num, Color.parseColor("#FFFF3D6D"))
            holder.setTextColor(R.id.tv_money, Color.parseColor("#FFFFFF"))
            holder.setTextColor(R.id.tv_unit, Color.parseColor("#FFFFFF"))
        } else {
            holder.setImageResource(R.id.iv_bg, R.mipmap.chat_coin_dialog_no_bg)
            holder.setTextColor(R.id.tv_num, Color.parseColor("#FF642600"))
            holder.setTextColor(R.id.tv_money, Color.parseColor("#FF450414"))
            holder.setTextColor(R.id.tv_unit, Color.parseColor("#FF450414"))
        }

    }
}
