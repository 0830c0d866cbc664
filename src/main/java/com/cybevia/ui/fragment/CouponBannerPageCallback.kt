/*
 * Page-change callback that only logs each newly selected page position through the banner
 * library's logger.
 */
package com.cybevia.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.utils.BannerUtils

internal class CouponBannerPageCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        BannerUtils.log("position:$position")
    }
}
