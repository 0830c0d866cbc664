package com.cybevia.ui.fragment

import com.cybevia.bean.CouponBean
import kotlin.jvm.internal.Lambda

/**
 * Shows the new-user coupon popup when at least one coupon arrives; an empty list shows nothing.
 */
internal class NewUserCouponObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<ArrayList<CouponBean>, Unit> {
    override fun invoke(it: ArrayList<CouponBean>) {
        if (it.size > 0) {
            fragment.showNewUserCouponPopup()
        }
    }
}
