package com.cybevia.bean

/**
 * 代金券
 * state "0" unused, "1" used, "2" expired.
 * key is the coupon id sent back when ordering; price is a decimal string.
 */
data class CouponBean(
    var key: String = "",
    var couponName: String = "",
    var couponTypeName: String = "",
    var price: String = "0",
    var endTime: String = "",
    var state: String = "0"
)
