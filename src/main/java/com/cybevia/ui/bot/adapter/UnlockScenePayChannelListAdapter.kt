/*
 * Binds each PayChannelListBean to a payment row. The label prefix and icon depend on payType, and
 * the check box image reflects isChoose.
 */
package com.cybevia.ui.bot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.PayChannelListBean

class UnlockScenePayChannelListAdapter :
    BaseQuickAdapter<PayChannelListBean, BaseViewHolder>(R.layout.item_unlock_scene_pay_layout) {
    override fun convert(holder: BaseViewHolder, item: PayChannelListBean) {
        // Only the exact value wxpay selects the first prefix and icon. Any other payType, null
        // included, gets the other pair.
        holder.setText(
            R.id.tv_text, if (item.payType == "wxpay") "微信${item.channelName}" else
                "支付宝${item.channelName}"
        )
        holder.setImageResource(
            R.id.iv_icon,
            if (item.payType == "wxpay") R.mipmap.circle_wxpay_icon else R.mipmap.circle_alipay_icon
        )
        holder.setImageResource(
            R.id.cb_check,
            if (item.isChoose) R.drawable.ic_check_box1 else R.drawable.ic_check_box
        )
    }
}
