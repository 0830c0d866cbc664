/*
 * Opens OrderPayDetailsActivity from HomeChildFragment for a created order, passing its payment
 * fields as extras; it does so only when a coupon record is held and the order has a code URL.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import com.cybevia.bean.OrderBean
import com.cybevia.ui.user.OrderPayDetailsActivity

internal class HomeChildFragmentOrderPayLambda(private val fragment: HomeChildFragment) : Function1<OrderBean, Unit> {
    override fun invoke(it: OrderBean) {
        if (fragment.vipRecordBean != null && it.codeUrl != null){
            fragment.startActivity(
                Intent(fragment.mActivity, OrderPayDetailsActivity::class.java)
                    .putExtra("payType",if (it.payMethod == "alipay") 1 else 2)
                    .putExtra("orderId",it.orderId)
                    .putExtra("channelId",it.payChannel)
                    .putExtra("pullUpType",it.pullUpType)
                    .putExtra("codeUrl", it.codeUrl)
            )
        }
    }
}
