/*
 * Binds payment channels as horizontal chips with an icon, a name and a stroke that marks the
 * chosen channel. The padding depends on position, so the first chip is inset from the list's
 * start edge.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.PayChannelListBean

class ChatCoinDialogPayAdapter :
    BaseQuickAdapter<PayChannelListBean, BaseViewHolder>(R.layout.item_chat_coin_pay_layout) {

    override fun convert(holder: BaseViewHolder, item: PayChannelListBean) {
        // Only payType "wxpay" gets the first icon; every other value, including null, falls back
        // to the second icon.
        holder.setImageResource(R.id.iv_icon,if(item.payType=="wxpay") R.mipmap.circle_wxpay_icon else R.mipmap.circle_alipay_icon)
        holder.setText(R.id.tv_name,item.channelName)
        val tvBg=holder.getView<SuperTextView>(R.id.tv_bg)
        val clRoot=holder.getView<ConstraintLayout>(R.id.cl_root)
        tvBg.setStrokeColor(Color.parseColor(if(item.isChoose)"#FFFF3D6D" else "#FFFFF2F0"))
        // The first position gets 16dp of left padding and every other position gets 0. All
        // positions get 12dp of right padding, which sets the gap between chips.
        if(holder.absoluteAdapterPosition==0){
            clRoot.setPadding(DensityUtil.dip2px(context,16f),0,DensityUtil.dip2px(context,12f),0)
        }else{
            clRoot.setPadding(0,0,DensityUtil.dip2px(context,12f),0)
        }
    }
}
