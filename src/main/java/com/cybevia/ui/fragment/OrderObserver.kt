/*
 * Opens the order payment details screen for a new order, only when the fragment holds a VIP
 * record and the order has a codeUrl.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import com.cybevia.bean.OrderBean
import com.cybevia.ui.user.OrderPayDetailsActivity
import kotlin.jvm.internal.Lambda

internal class OrderObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<OrderBean, Unit> {
    override fun invoke(it: OrderBean) {
        // If either value is null, the order is dropped without any message.
        if (fragment.vipRecordBean != null && it.codeUrl != null)
            // payType is 1 for payMethod "alipay" and 2 for any other value, including null; the
            // order id, channel, pullUpType and codeUrl go along as extras.
            fragment.startActivity(
                Intent(
                    fragment.mActivity, OrderPayDetailsActivity::class.java
                ).putExtra(
                    "payType",
                    if (it.payMethod == "alipay") 1 else 2
                ).putExtra("orderId", it.orderId)
                    .putExtra("channelId", it.payChannel)
                    .putExtra("pullUpType", it.pullUpType)
                    .putExtra("codeUrl", it.codeUrl)
            )
    }
}
