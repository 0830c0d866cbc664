package com.cybevia.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 充值记录 (also the lottery offer shown on the home and mine pages). payMethod is "alipay", "wxpay" or "zhudou"; tradeState "1" is a paid order.
 * Parcelable because VipRecordDetailActivity gets it as an intent extra.
 */
data class VipRecordBean(
    var orderId: String? = "",
    var productId: String? = "",
    var productName: String? = "",
    var price: String? = "0",
    var payMethod: String? = "",
    var payChannel: String? = "",
    var tradeState: String? = "",
    var createTime: String? = "",
    var lotteryProductId: String? = "",
    var lotteryProductName: String? = "",
    var expirationTime: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(productId)
        dest.writeString(productName)
        dest.writeString(price)
        dest.writeString(payMethod)
        dest.writeString(payChannel)
        dest.writeString(tradeState)
        dest.writeString(createTime)
        dest.writeString(lotteryProductId)
        dest.writeString(lotteryProductName)
        dest.writeString(expirationTime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VipRecordBean> {
        override fun createFromParcel(source: Parcel) = VipRecordBean(
            source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<VipRecordBean>(size)
    }
}
