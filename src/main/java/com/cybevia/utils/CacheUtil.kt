/*
 * Keeps app settings, session data and playback state in one MMKV store, each value under its own
 * string key. Paired setters and getters reopen the store by ID on every call. Getters return
 * fixed defaults for primitives and null for absent strings, so a read before any write still
 * returns a value. setUserInfo spreads one user object into the stored parcel plus several single
 * keys, and clearUserInfo removes those keys and marks the session logged out. The property block
 * at the end mirrors selected functions for callers that use property syntax.
 */
package com.cybevia.utils

import com.cybevia.bean.CouponBean
import com.cybevia.bean.UserInfoBean
import com.cybevia.musicplayer.PlayerEngineType
import com.tencent.mmkv.MMKV

/**
 * MMKV must be initialized in the process before any member here runs, since each one calls
 * mmkvWithID.
 */
object CacheUtil {
    /**
     * Store ID shared by every key below; changing it would leave all values already written
     * unreadable under the new ID.
     */
    private const val keyAppID = "app"

    fun setSpeed(speed: Float) {
        MMKV.mmkvWithID(keyAppID).encode("speed", speed)
    }

    fun getSpeed(): Float {
        // A missing key reads as 1.0f, so a fresh install gets a rate of 1.0.
        return MMKV.mmkvWithID(keyAppID).decodeFloat("speed", 1.0f)
    }

    /**
     * Stores the engine's name as text; getPlayerEngineType turns it back through
     * PlayerEngineType.fromName, so the stored text must be a name that fromName accepts.
     */
    fun setPlayerEngineType(date: String) {
        MMKV.mmkvWithID(keyAppID).encode("playerName", date)
    }

    fun getPlayerEngineType(): PlayerEngineType {
        val s = MMKV.mmkvWithID(keyAppID).decodeString("playerName")
        // With nothing stored, a fixed default name goes to fromName instead.
        return PlayerEngineType.fromName(s ?: "ALIYUN")
    }

    fun setVipReturnTipsToDay(date: String) {
        MMKV.mmkvWithID(keyAppID).encode("toDay", date)
    }

    fun getVipReturnTipsToDay(): String? {
        // Null until setVipReturnTipsToDay has written; the text comes back exactly as it was
        // stored.
        return MMKV.mmkvWithID(keyAppID).decodeString("toDay")
    }

    fun getH5(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("h5")
    }

    fun setH5(h5: String) {
        MMKV.mmkvWithID(keyAppID).encode("h5", h5)
    }


    fun setUserName(userName: String) {
        // Same "userName" key that saveUserName and setUserInfo write, so whichever call runs last
        // wins.
        MMKV.mmkvWithID(keyAppID).encode("userName", userName)
    }

    fun getUserName(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("userName")
    }


    fun setAvatar(avatar: String) {
        MMKV.mmkvWithID(keyAppID).encode("avatar", avatar)
    }

    fun getAvatar(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("avatar")
    }

    fun setDramaId(dramaId: String) {
        MMKV.mmkvWithID(keyAppID).encode("dramaId", dramaId)
    }

    fun getDramaId(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("dramaId")
    }

    fun getToken(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("token")
    }


    fun setToken(token: String) {
        MMKV.mmkvWithID(keyAppID).encode("token", token)
    }

    fun getUserId(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("userId")
    }

    /**
     * Nullable so that saveUserId and setUserInfo can pass a user id through unchanged.
     */
    fun setUserId(userId: String?) {
        MMKV.mmkvWithID(keyAppID).encode("userId", userId)
    }

    fun getPhone(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("phone")
    }

    fun setPhone(userId: String?) {
        // Stored under the "phone" key, which clearUserInfo also removes.
        MMKV.mmkvWithID(keyAppID).encode("phone", userId)
    }


    fun isLogin(): Boolean {
        // Defaults to false, so a fresh install counts as logged out until setIsLogin(true) runs.
        return MMKV.mmkvWithID(keyAppID).decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID(keyAppID).encode("login", isLogin)
    }

    fun setInviteId(id: String) {
        MMKV.mmkvWithID(keyAppID).encode("inviteId", id)
    }

    fun setIsShopDownload(isShopDownload: Boolean) {
        MMKV.mmkvWithID(keyAppID).encode("isShopDownload", isShopDownload)
    }

    fun isShopDownload(): Boolean {
        // Defaults to true when never set, unlike the login flag.
        return MMKV.mmkvWithID(keyAppID).decodeBool("isShopDownload", true)
    }

    fun isFirst(): Boolean {
        // Reads true on every start until setFirst(false) has been written.
        return MMKV.mmkvWithID(keyAppID).decodeBool("first", true)
    }

    fun setFirst(first: Boolean): Boolean {
        // Passes on encode's Boolean, which tells whether MMKV accepted the write.
        return MMKV.mmkvWithID(keyAppID).encode("first", first)
    }

    fun savePlayMode(mode: Int) {
        MMKV.mmkvWithID(keyAppID).encode("play_mode", mode)
    }

    fun getPlayMode(): Int? {
        // With a default of 0, a missing mode reads as 0 and this call does not return null.
        return MMKV.mmkvWithID(keyAppID).decodeInt("play_mode", 0)
    }

    fun saveCurrentSongId(music_id: String) {
        MMKV.mmkvWithID(keyAppID).encode("music_id", music_id)
    }

    fun getCurrentSongId(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("music_id")
    }

    fun setPlayPosition(play_position: Int) {
        MMKV.mmkvWithID(keyAppID).encode("play_position", play_position)
    }

    fun getPlayPosition(): Int? {
        return MMKV.mmkvWithID(keyAppID).decodeInt("play_position", 0)
    }

    fun savePosition(position: Long) {
        // A separate key from "play_position": this one holds a Long and reads back 0 when absent.
        MMKV.mmkvWithID(keyAppID).encode("position", position)
    }

    fun getPosition(): Long? {
        return MMKV.mmkvWithID(keyAppID).decodeLong("position", 0)
    }

    fun saveNoticeId(noticeId: String) {
        MMKV.mmkvWithID(keyAppID).encode("noticeId", noticeId)
    }

    fun getNoticeId(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("noticeId")
    }

    fun getInviteId(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("inviteId")
    }

    fun saveUser(user: UserInfoBean) {
        // Resolves to MMKV's Parcelable overload, and getUser reads it back with decodeParcelable,
        // so UserInfoBean must stay Parcelable for both calls to compile.
        MMKV.mmkvWithID(keyAppID).encode("user", user)
    }

    fun getUser(): UserInfoBean {
        return MMKV.mmkvWithID(keyAppID).decodeParcelable(
            "user",
            UserInfoBean::class.java
        ) ?: UserInfoBean() // none cached yet (logged in after the splash, Mine tab not opened): no member id
    }

    fun getMId(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("mId")
    }

    fun setMId(mId: String?) {
        // Only this setter writes "mId"; clearUserInfo removes it.
        MMKV.mmkvWithID(keyAppID).encode("mId", mId)
    }

    fun getMemberIdentity(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("memberIdentity")
    }

    fun setMemberIdentity(memberIdentity: String?) {
        // Takes text; saveMemberIdentity and setUserInfo convert other forms with toString first.
        MMKV.mmkvWithID(keyAppID).encode("memberIdentity", memberIdentity)
    }

    fun getOutInviteId(): String? {
        // The key starts with a capital letter, unlike the others, so a read under "outInviteId"
        // would find nothing.
        return MMKV.mmkvWithID(keyAppID).decodeString("OutInviteId")
    }

    fun setOutInviteId(outInviteId: String?) {
        MMKV.mmkvWithID(keyAppID).encode("OutInviteId", outInviteId)
    }



    fun getInviteUrl(): String? {
        return MMKV.mmkvWithID(keyAppID).decodeString("inviteUrl")
    }

    fun setInviteUrl(inviteUrl: String?) {
        MMKV.mmkvWithID(keyAppID).encode("inviteUrl", inviteUrl)
    }

    fun setPlayPath(pathType: Int) {
        MMKV.mmkvWithID(keyAppID).encode("pathType", pathType)
    }

    fun getPlayPath(): Int {
        // A missing value reads as 1, not 0.
        return MMKV.mmkvWithID(keyAppID).decodeInt("pathType", 1)
    }



    /* ────────── 以下为“记住密码”相关方法 ────────── */

    /** 是否记住密码 */
    fun isRememberPassword(): Boolean =
        MMKV.mmkvWithID(keyAppID).decodeBool("remember_pwd", false)

    /** 读取记住的手机号（可能为空） */
    fun getRememberPasswordPhone(): String? =
        MMKV.mmkvWithID(keyAppID).decodeString("remember_pwd_phone")

    /** 读取记住的密码（可能为空） */
    fun getRememberPassword(): String? =
        MMKV.mmkvWithID(keyAppID).decodeString("remember_pwd_password")

    /**
     * 统一保存“记住密码”信息
     * @param remember 是否需要记住
     * @param phone    手机号
     * @param password 密码
     */
    fun saveRememberPassword(
        remember: Boolean,
        phone: String,
        password: String
    ) {
        // Gets the store once and reuses it for every write in this call.
        val kv = MMKV.mmkvWithID(keyAppID)
        // The flag is written in both branches, so isRememberPassword always reflects the last
        // call.
        kv.encode("remember_pwd", remember)
        if (remember) {
            kv.encode("remember_pwd_phone", phone)
            kv.encode("remember_pwd_password", password)
        } else {
            // Turning the option off deletes the phone and the password, so their getters return
            // null afterwards instead of old values.
            kv.removeValueForKey("remember_pwd_phone")
            kv.removeValueForKey("remember_pwd_password")
        }
    }

    /* ────────── 用户信息 ────────── */

    /** Keeps the signed-in user, and apart the fields the socket and the player read on their own. */
    fun setUserInfo(user: UserInfoBean) {
        // The whole parcel is written first, then the single keys, so code that reads only userId
        // or avatar sees the same values; the login flag and the token are not touched here.
        saveUser(user)
        setUserId(user.userId)
        setUserName(user.userName)
        setAvatar(user.avatar)
        // Converted to text because setMemberIdentity only accepts a String.
        setMemberIdentity(user.memberIdentity.toString())
        // Overwrites any playback path stored earlier with the one carried by the user object.
        setPlayPath(user.playPath)
    }

    /** An expired session: the user is forgotten and the app counts as logged out. */
    fun clearUserInfo() {
        val kv = MMKV.mmkvWithID(keyAppID)
        // Keys outside this list, such as "token", "header", "userTel" and the remember-password
        // entries, remain after this call.
        listOf("user", "userId", "userName", "avatar", "memberIdentity", "phone", "mId").forEach {
            kv.removeValueForKey(it)
        }
        // The logged-out flag is written after the removals.
        setIsLogin(false)
    }

    /**
     * Same key as setUserName, but this one accepts null.
     */
    fun saveUserName(userName: String?) = MMKV.mmkvWithID(keyAppID).encode("userName", userName)
    /**
     * "header" is a separate key from "avatar", so getAvatar does not see this value.
     */
    fun saveHeader(header: String?) = MMKV.mmkvWithID(keyAppID).encode("header", header)
    fun saveUserTel(userTel: String?) = MMKV.mmkvWithID(keyAppID).encode("userTel", userTel)
    /**
     * Delegates so the user id keeps a single key.
     */
    fun saveUserId(userId: String?) = setUserId(userId)
    fun saveInvitationCode(code: String?) = MMKV.mmkvWithID(keyAppID).encode("invitationCode", code)
    fun saveUserAlipay(alipay: String?) = MMKV.mmkvWithID(keyAppID).encode("alipay", alipay)
    fun savePhoneCountry(phoneCountry: String?) = MMKV.mmkvWithID(keyAppID).encode("phoneCountry", phoneCountry)
    fun saveWithdrawCash(cash: String?) = MMKV.mmkvWithID(keyAppID).encode("withdrawCash", cash)
    fun saveTotalWithdrawal(total: String?) = MMKV.mmkvWithID(keyAppID).encode("totalWithdrawal", total)
    fun savePlayPath(pathType: Int) = setPlayPath(pathType)
    fun saveWechat(wechat: String?) = MMKV.mmkvWithID(keyAppID).encode("wechat", wechat)
    fun saveIsNewBie(newbie: Int) = MMKV.mmkvWithID(keyAppID).encode("newbie", newbie)
    fun saveVipDate(vipDate: String?) = MMKV.mmkvWithID(keyAppID).encode("vipDate", vipDate)

    /** The identity arrives as a number or as its text; it is kept as text. */
    fun saveMemberIdentity(memberIdentity: Any?) = setMemberIdentity(memberIdentity?.toString())

    /** Coupons offered on the VIP screen; they only matter while the app runs. */
    var couponList: ArrayList<CouponBean> = arrayListOf()

    /** Free listening time left per drama id, for this run. */
    val freeDurationMap: HashMap<String?, Int> = hashMapOf()

    /* Property forms of the get/set functions above, as callers also read and assign them; the
       accessors are renamed on the JVM so they don't clash with those functions. */
    var isLogin: Boolean
        /**
         * Only the getter is renamed: its JVM name would be isLogin(), clashing with the function
         * isLogin(), while the setter's JVM name setLogin does not clash with setIsLogin.
         */
        @JvmName("isLoginValue") get() = isLogin()
        set(value) = setIsLogin(value)
    var token: String?
        @JvmName("tokenValue") get() = getToken()
        /**
         * Assigning null stores an empty string, so getToken then returns "" rather than null.
         */
        @JvmName("tokenValue") set(value) = setToken(value ?: "")
    var h5: String?
        @JvmName("h5Value") get() = getH5()
        /**
         * As with token, null is written as an empty string.
         */
        @JvmName("h5Value") set(value) = setH5(value ?: "")
    var memberIdentity: String?
        @JvmName("memberIdentityValue") get() = getMemberIdentity()
        /**
         * Null passes straight through to setMemberIdentity.
         */
        @JvmName("memberIdentityValue") set(value) = setMemberIdentity(value)
    var outInviteId: String?
        @JvmName("outInviteIdValue") get() = getOutInviteId()
        @JvmName("outInviteIdValue") set(value) = setOutInviteId(value)
    var inviteUrl: String?
        @JvmName("inviteUrlValue") get() = getInviteUrl()
        @JvmName("inviteUrlValue") set(value) = setInviteUrl(value)
    var playPath: Int
        @JvmName("playPathValue") get() = getPlayPath()
        /**
         * Both accessors are renamed because getPlayPath() and setPlayPath(Int) already exist with
         * the same JVM signatures.
         */
        @JvmName("playPathValue") set(value) = setPlayPath(value)
    val inviteId: String?
        @JvmName("inviteIdValue") get() = getInviteId()
    val user: UserInfoBean
        /**
         * Read-only; edits to the returned object are written back only through saveUser or
         * setUserInfo.
         */
        @JvmName("userValue") get() = getUser()
    val vipReturnTipsToDay: String?
        @JvmName("vipReturnTipsToDayValue") get() = getVipReturnTipsToDay()
    val rememberPassword: String?
        @JvmName("rememberPasswordValue") get() = getRememberPassword()
    val rememberPasswordPhone: String?
        @JvmName("rememberPasswordPhoneValue") get() = getRememberPasswordPhone()
    val isRememberPassword: Boolean
        /**
         * Read-only mirror; saveRememberPassword is the only function here that writes this flag.
         */
        @JvmName("isRememberPasswordValue") get() = isRememberPassword()
}
