/*
 * Shows the coupon area from the first VIP record when the list has entries; otherwise it asks
 * requestUserModel for the coupon log list.
 */
package com.cybevia.ui.fragment

import android.view.View
import com.cybevia.bean.VipRecordBean
import kotlin.jvm.internal.Lambda

internal class CouponObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<ArrayList<VipRecordBean>, Unit> {
    override fun invoke(it: ArrayList<VipRecordBean>) {
        if (it.isNotEmpty()) {
            fragment.run {
                mDatabind.clCoupon.visibility = View.VISIBLE
                mDatabind.clCoupon.tag = 2
                // Only the first record is kept on the fragment; any later entries are ignored.
                vipRecordBean = it[0]
                // The expiration falls back to an empty value when the record or its time is null.
                updateData(
                    "限时优惠：${vipRecordBean?.lotteryProductName}",
                    vipRecordBean?.expirationTime ?: ""
                )
            }



        } else {
            fragment.run {
                // This runs only for an empty list and passes fixed arguments that sort by price,
                // descending.
                requestUserModel.couponLogList(
                    true, "0", null, "price", "desc"
                )
            }

        }
    }
}
