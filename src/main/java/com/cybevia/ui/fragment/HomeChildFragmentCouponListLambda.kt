/*
 * Handles the coupon list loaded for HomeChildFragment: a non-empty list shows the coupon panel,
 * tags it 2, keeps the first record and shows its product name and expiry via updateData.
 */
package com.cybevia.ui.fragment

import android.view.View
import com.cybevia.bean.VipRecordBean

internal class HomeChildFragmentCouponListLambda(private val fragment: HomeChildFragment) :
    Function1<ArrayList<VipRecordBean>, Unit> {
    override fun invoke(it: ArrayList<VipRecordBean>) {
        if (it.isNotEmpty()) {
            fragment.mDatabind.clCoupon.visibility = View.VISIBLE
            fragment.mDatabind.clCoupon.tag = 2
            fragment.vipRecordBean = it[0]//获取优惠券
            fragment.updateData("限时优惠：${fragment.vipRecordBean?.lotteryProductName}"
                ,fragment.vipRecordBean?.expirationTime?:"")
        } else {
            // An empty list falls back to requesting the coupon log list, sorted by price
            // descending.
            fragment.requestUserModel.couponLogList(true, "0", orderByColumn = "price", isAsc = "desc")
        }
    }
}
