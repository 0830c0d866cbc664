/*
 * Binds each payment channel entry to a row with a payment type label, a matching icon, the
 * channel name and a check box. A payType of exactly "wxpay" selects the first label and icon; any
 * other value, including null, gets the other pair.
 */
package com.cybevia.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.PayChannelListBean

class PayChannelListAdapter: BaseQuickAdapter<PayChannelListBean, BaseViewHolder>(R.layout.item_channel_layout) {
    override fun convert(holder: BaseViewHolder, item: PayChannelListBean) {
        holder.setText(R.id.tv_pay_type,if (item.payType == "wxpay") "微信" else "支付宝")
        val drawable1 = ContextCompat.getDrawable(context, if (item.payType == "wxpay") R.mipmap.ic_pay_wx else R.mipmap.ic_pay_ali)
        // Placing the icon with its intrinsic bounds on the left replaces any start drawable left
        // on a recycled row.
        holder.getView<TextView>(R.id.tv_pay_type).setCompoundDrawablesWithIntrinsicBounds( drawable1,null,null,null)
        holder.setText(R.id.tv_channel,item.channelName)
        // The check box shows one of two images, chosen only by isChoose.
        holder.setImageResource(R.id.cb_check,if (item.isChoose) R.drawable.ic_check_box1 else R.drawable.ic_check_box)
    }
}
