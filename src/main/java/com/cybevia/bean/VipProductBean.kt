package com.cybevia.bean

/**
 * 会员商品
 * productClass "0" is VIP, "1" SVIP; prices are decimal strings; addDuration is days.
 */
data class VipProductBean(
    var productId: String = "",
    var productName: String = "",
    var productClass: String = "",
    var price: String = "0",
    var originalPrice: String = "",
    var addDuration: Int = 1,
    var tip: String? = "",
    var couponListVo: ArrayList<CouponBean>? = null,
    var isChoose: Boolean = false
)
