package com.cybevia.bean

/**
 * 下单结果
 * A non-null codeUrl opens the pay page; payMethod is "alipay" or "wxpay". Orders stay unpaid until the payment side confirms them.
 */
data class OrderBean(
    var orderId: String? = "",
    var codeUrl: String? = null,
    var payMethod: String? = "",
    var payChannel: String? = "",
    var pullUpType: String? = "",
    var productName: String? = "",
    var price: String? = "",
    // "0" unpaid, "1" paid (only the payment side sets it)
    var tradeState: String? = "0",
    var createTime: String? = ""
)
