/*
 * Opens the new-user coupon popup only when the received coupon list has at least one entry.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.CouponBean

/** 新人优惠券列表 */
internal class CouponPopupObserver(private val fragment: HomeChildFragment) : (ArrayList<CouponBean>) -> Unit {
    override fun invoke(it: ArrayList<CouponBean>) {
        if (it.size > 0) fragment.showNewUserCouponPopup(it)
    }
}
