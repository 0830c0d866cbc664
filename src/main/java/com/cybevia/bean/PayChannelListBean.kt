package com.cybevia.bean

/**
 * 支付通道 v2
 * payType "wxpay" is WeChat, anything else Alipay; isChoose is local selection state.
 */
data class PayChannelListBean(
    var payType: String = "",
    var channelName: String = "",
    var channelId: String = "",
    var isChoose: Boolean = false
) {
    // Some callers spell the selection flag choose.
    var choose: Boolean
        get() = isChoose
        @JvmName("setChooseFlag") set(value) {
            isChoose = value
        }
}
