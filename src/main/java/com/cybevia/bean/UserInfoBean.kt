/*
 * Holds the account profile and balances, and moves them in and out of an Android Parcel.
 * writeToParcel writes all 29 constructor fields in declaration order: strings with writeString,
 * the Int flags and playPath with writeInt. The CREATOR companion reads them back in that same
 * sequence into a new instance. The two lists are a pair, so adding, removing or reordering a
 * field in only one of them shifts every later read onto the wrong field.
 */
package com.cybevia.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息. memberIdentity 1 registered, 2 VIP, 3 SVIP; the isXxx flags are 0/1.
 * Balances are shown as sent, so they stay strings. Parcelable because CacheUtil keeps it in MMKV.
 */
data class UserInfoBean(
    var memberId: String = "",
    var userId: String = "",
    var userName: String = "",
    var avatar: String = "",
    var headFigure: String = "",
    var email: String = "",
    var phonenumber: String? = "",
    var userTel: String = "",
    var phoneCountry: String? = "",
    var inviteCode: String = "",
    var invitationCode: String = "",
    var alipay: String = "",
    var wechat: String? = "",
    var memberIdentity: Int = 1,
    var isForeverVip: Int = 0,
    var isReceiveGold: Int = 0,
    var isThreeDayUser: Int = 0,
    var newbie: Int = 0,
    var validTime: String? = null,
    var svipValidTime: String? = null,
    var vIpDate: String = "",
    var afterChangesTime: String? = "",
    var bambooBeanBalance: String = "0",
    var commissionBalance: String = "0",
    var integralAmount: String = "0",
    var walletBalance: String = "0",
    var withdrawCash: String = "0",
    var totalWithdrawal: String = "0",
    var playPath: Int = 1
) : Parcelable {

    /**
     * The six nullable fields (phonenumber, phoneCountry, wechat, validTime, svipValidTime and
     * afterChangesTime) go through writeString as they are, so a null is written and read back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(userId)
        dest.writeString(userName)
        dest.writeString(avatar)
        dest.writeString(headFigure)
        dest.writeString(email)
        dest.writeString(phonenumber)
        dest.writeString(userTel)
        dest.writeString(phoneCountry)
        dest.writeString(inviteCode)
        dest.writeString(invitationCode)
        dest.writeString(alipay)
        dest.writeString(wechat)
        // The five Int flags sit between the wechat string and validTime, and readInt on the
        // reading side must meet them at the same positions.
        dest.writeInt(memberIdentity)
        dest.writeInt(isForeverVip)
        dest.writeInt(isReceiveGold)
        dest.writeInt(isThreeDayUser)
        dest.writeInt(newbie)
        dest.writeString(validTime)
        dest.writeString(svipValidTime)
        dest.writeString(vIpDate)
        dest.writeString(afterChangesTime)
        dest.writeString(bambooBeanBalance)
        dest.writeString(commissionBalance)
        dest.writeString(integralAmount)
        dest.writeString(walletBalance)
        dest.writeString(withdrawCash)
        dest.writeString(totalWithdrawal)
        // playPath is written last, so a new field is most simply appended after it, both here and
        // in createFromParcel.
        dest.writeInt(playPath)
    }

    /**
     * 0 says the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Android looks up to
     * rebuild a Parcelable. The non-null fields turn a null read into their default, so a missing
     * bambooBeanBalance comes back as "0" and a missing userName as "".
     */
    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        // Reads in the order writeToParcel wrote.
        override fun createFromParcel(source: Parcel) = UserInfoBean(
            memberId = source.readString() ?: "",
            userId = source.readString() ?: "",
            userName = source.readString() ?: "",
            avatar = source.readString() ?: "",
            headFigure = source.readString() ?: "",
            email = source.readString() ?: "",
            phonenumber = source.readString(),
            userTel = source.readString() ?: "",
            phoneCountry = source.readString(),
            inviteCode = source.readString() ?: "",
            invitationCode = source.readString() ?: "",
            alipay = source.readString() ?: "",
            wechat = source.readString(),
            memberIdentity = source.readInt(),
            isForeverVip = source.readInt(),
            isReceiveGold = source.readInt(),
            isThreeDayUser = source.readInt(),
            newbie = source.readInt(),
            validTime = source.readString(),
            svipValidTime = source.readString(),
            vIpDate = source.readString() ?: "",
            afterChangesTime = source.readString(),
            bambooBeanBalance = source.readString() ?: "0",
            commissionBalance = source.readString() ?: "0",
            integralAmount = source.readString() ?: "0",
            walletBalance = source.readString() ?: "0",
            withdrawCash = source.readString() ?: "0",
            totalWithdrawal = source.readString() ?: "0",
            playPath = source.readInt()
        )

        /**
         * Only sizes an array of nulls for the caller to fill; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int) = arrayOfNulls<UserInfoBean>(size)
    }
}
