package com.cybevia.bean

/**
 * 首页代金券轮播项
 * type 1 and 2 both open the VIP purchase page.
 */
data class ItemCouponBannerBean(
    var type: Int = 0
)
