/*
 * Factory object handing out a brand-new HomeCouponBannerAdapter each time invoke is called.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.HomeCouponBannerAdapter

internal object HomeCouponBannerAdapterFactory : () -> HomeCouponBannerAdapter {
    override fun invoke(): HomeCouponBannerAdapter {
        return HomeCouponBannerAdapter()
    }
}
