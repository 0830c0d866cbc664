/*
 * Ignores failures of the new-user coupon request, so no popup is shown.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

/** 新人优惠券失败（静默） */
internal object NewUserCouponErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
