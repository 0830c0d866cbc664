/*
 * Wraps the member side of the server API: logins, the member's info, coupons, VIP and bamboo
 * orders, play records, collections and purchases. Each method builds a parameter map and hands an
 * apiService call to request, and the answer lands in the matching LiveData. Paged lists go
 * through requestPage with one Pager per list. Only getUserSmsLogin stores the returned token with
 * CacheUtil. The password, QQ and WeChat logins post the TokenBean without storing it here.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.AppSplashConfigBean
import com.cybevia.bean.BambooInfoBean
import com.cybevia.bean.CouponBean
import com.cybevia.bean.GetBitmapCodeBean
import com.cybevia.bean.OrderBean
import com.cybevia.bean.PlayRecordBean
import com.cybevia.bean.PurchasedDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.TokenBean
import com.cybevia.bean.UserInfoBean
import com.cybevia.bean.VersionBean
import com.cybevia.bean.VipProductBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.bean.VipTipsBean1
import com.cybevia.network.apiService
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.state.ListDataUiState
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 用户: login, the member's info, coupons, orders, play records and collections.
 */
class RequestUserModel : BaseViewModel() {

    /**
     * Filled by getUserInfo and by accountInfo, which makes the same call.
     */
    val userInfoData = MutableLiveData<ResultState<UserInfoBean>>()
    val userSmsLoginData = MutableLiveData<ResultState<TokenBean>>()
    val userVerifyCodeData = MutableLiveData<ResultState<Boolean>>()
    val passwordLoginResult = MutableLiveData<ResultState<TokenBean>>()
    val getTokenByQqOpenidResult = MutableLiveData<ResultState<TokenBean>>()
    val getTokenByWxOpenidResult = MutableLiveData<ResultState<TokenBean>>()
    val getBitmapCodeResult = MutableLiveData<ResultState<GetBitmapCodeBean>>()
    val beInvitedMemberDurationResult = MutableLiveData<ResultState<Int>>()
    val getAppSplashConfigResult = MutableLiveData<ResultState<AppSplashConfigBean>>()

    val checkMemberInfoResult = MutableLiveData<ResultState<Boolean>>()
    val memberEquityResult = MutableLiveData<ResultState<VipTipsBean1>>()
    val couponAlertResult = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    val newCouponAlertResult = MutableLiveData<ResultState<ArrayList<CouponBean>>>()
    val couponSelectResult = MutableLiveData<ResultState<CouponBean>>()
    val couponLogListResult = MutableLiveData<ListDataUiState<CouponBean>>()

    val bambooListResult = MutableLiveData<ResultState<ArrayList<BambooInfoBean>>>()
    val placeOrderResult = MutableLiveData<ResultState<OrderBean>>()
    val placeOrderBambooResult = MutableLiveData<ResultState<OrderBean>>()
    val payOrderListResult = MutableLiveData<ResultState<ArrayList<VipRecordBean>>>()
    val productListResult = MutableLiveData<ResultState<ArrayList<VipProductBean>>>()
    val orderDetailResult = MutableLiveData<ResultState<OrderBean>>()

    val playRecordQueryResult = MutableLiveData<ListDataUiState<PlayRecordBean>>()
    val playRecordDelResult = MutableLiveData<ResultState<Boolean>>()
    val playRecordAllDelResult = MutableLiveData<ResultState<Boolean>>()
    val collectDramaListV2Result = MutableLiveData<ListDataUiState<RadioDramaSeriesBean>>()
    val purchasedListV2Result = MutableLiveData<ListDataUiState<PurchasedDramaBean>>()

    // Observed by the screens; nothing in the app requests them yet.
    val userInfoData1 = MutableLiveData<ResultState<UserInfoBean>>()
    val emailLoginResult = MutableLiveData<ResultState<TokenBean>>()
    val sendEmailCodeResult = MutableLiveData<ResultState<Boolean>>()
    val getH5UrlResult = MutableLiveData<ResultState<String>>()
    val getVersionResult = MutableLiveData<ResultState<List<VersionBean>>>()
    val collectSubjectListResult = MutableLiveData<ResultState<ArrayList<RadioSubjectBean>>>()

    /**
     * Each paged list keeps its own Pager, so paging coupons does not move play records,
     * collections or purchases.
     */
    private val couponPager = Pager()
    private val playRecordPager = Pager()
    private val collectPager = Pager()
    private val purchasedPager = Pager()

    fun getUserInfo() {
        request({ apiService.requestUserInfo() }, userInfoData)
    }

    /** The player's wallet line: the same member info. */
    fun accountInfo() = getUserInfo()

    /** The splash's config (socket URL, h5 address, start image). */
    fun getAppSplashConfig() {
        request({ apiService.getAppSplashConfig() }, getAppSplashConfigResult)
    }

    /** [imageCode] and [uuid]: the picture captcha the user typed and its id. */
    fun getUserVerifyCode(phone: String, imageCode: String, uuid: String) {
        // The phone and the picture captcha go together in one map, with the typed captcha under
        // "code".
        val map = hashMapOf("phone" to phone, "code" to imageCode, "uuid" to uuid)
        request({ apiService.requestVerifyCode(map) }, userVerifyCodeData)
    }

    /**
     * Logs in with a code sent to the phone, or to the email when [email] is given. The token is
     * kept here: the login screen only marks the user as logged in.
     */
    fun getUserSmsLogin(
        phone: String? = null,
        verifyCode: String,
        imeiCode: String,
        channelCode: String,
        outId: String,
        email: String? = null
    ) {
        // code, imeiCode, channelCode and outId are always sent. phone and email are added only
        // when non-null, so a caller may send both.
        val map = hashMapOf("code" to verifyCode, "imeiCode" to imeiCode, "channelCode" to channelCode, "outId" to outId)
        phone?.let { map["phone"] = it }
        email?.let { map["email"] = it }
        // A non-null email alone selects emailLogin, whether or not phone is also set. Both
        // endpoints post to userSmsLoginData.
        request({ if (email != null) apiService.emailLogin(map) else apiService.requestSmsLogin(map) }, {
            // The token is stored before the success is posted, and failures store nothing.
            CacheUtil.setToken(it.token)
            userSmsLoginData.value = ResultState.onAppSuccess(it)
        }, {
            userSmsLoginData.value = ResultState.onAppError(it)
        })
    }

    fun passwordLogin(account: String, password: String) {
        // Unlike getUserSmsLogin, the token is not stored here. passwordLoginResult gets the
        // TokenBean as it arrives.
        val map = hashMapOf("account" to account, "password" to password)
        request({ apiService.passwordLogin(map) }, passwordLoginResult)
    }

    fun getTokenByQqOpenid(openid: String) {
        // The openid logins also post the TokenBean without storing it.
        request({ apiService.getTokenByQqOpenid(openid) }, getTokenByQqOpenidResult)
    }

    fun getTokenByWxOpenid(openid: String) {
        request({ apiService.getTokenByWxOpenid(openid) }, getTokenByWxOpenidResult)
    }

    fun getBitmapCode() {
        request({ apiService.getBitmapCode() }, getBitmapCodeResult)
    }

    fun beInvitedMemberDuration() {
        request({ apiService.beInvitedMemberDuration() }, beInvitedMemberDurationResult)
    }

    fun editUsername(userName: String) {
        // The answer is dropped and no error handler is passed, so the caller learns nothing of
        // the outcome.
        request({ apiService.editUsername(hashMapOf("userName" to userName)) }, {})
    }

    fun checkMemberInfo() {
        request({ apiService.checkMemberInfo() }, checkMemberInfoResult)
    }

    fun memberEquity() {
        request({ apiService.memberEquity() }, memberEquityResult)
    }

    fun couponAlert() {
        request({ apiService.couponAlert() }, couponAlertResult)
    }

    fun newCouponAlert() {
        request({ apiService.newCouponAlert() }, newCouponAlertResult)
    }

    /** The best coupon for the product (its key is "" when there is none). */
    fun couponSelect(productId: String) {
        request({ apiService.couponSelect(hashMapOf("productId" to productId)) }, couponSelectResult)
    }

    /** The user's coupons of [incomeType] ("0" usable), optionally for one product and sorted. */
    fun couponLogList(
        isRefresh: Boolean,
        incomeType: String,
        productId: String? = null,
        orderByColumn: String = "",
        isAsc: String = ""
    ) {
        // incomeType is always sent. productId is added when non-null, even if empty.
        // orderByColumn and isAsc are left out when empty.
        requestPage(couponPager, isRefresh, couponLogListResult) { pageNum, pageSize ->
            val map = hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize", "incomeType" to incomeType)
            productId?.let { map["productId"] = it }
            if (orderByColumn.isNotEmpty()) map["orderByColumn"] = orderByColumn
            if (isAsc.isNotEmpty()) map["isAsc"] = isAsc
            apiService.couponLogList(map)
        }
    }

    fun bambooList() {
        request({ apiService.bambooList() }, bambooListResult)
    }

    /** Orders a VIP product; the payment itself happens on the order's pay page. */
    fun placeOrder(productId: String, payMethod: String, couponId: String? = null, payChannel: String = "") {
        val map = hashMapOf("productId" to productId, "payMethod" to payMethod)
        // couponId is left out when null or empty, and payChannel when empty. productId and
        // payMethod are always sent.
        if (!couponId.isNullOrEmpty()) map["couponId"] = couponId
        if (payChannel.isNotEmpty()) map["payChannel"] = payChannel
        request({ apiService.placeOrder(map) }, placeOrderResult)
    }

    fun placeOrderBamboo(bambooBeanId: String, payMethod: String, couponId: String, channelId: String) {
        // Unlike placeOrder, couponId cannot be null, and "" leaves it out. channelId is always
        // sent, even when empty.
        val map = hashMapOf("bambooBeanId" to bambooBeanId, "payMethod" to payMethod, "channelId" to channelId)
        if (couponId.isNotEmpty()) map["couponId"] = couponId
        request({ apiService.placeOrderBamboo(map) }, placeOrderBambooResult)
    }

    /** Orders in [tradeState] ("2" paid) of [productClass]. */
    fun payOrderList(tradeState: String, productClass: String) {
        val map = hashMapOf("tradeState" to tradeState, "productClass" to productClass)
        request({ apiService.payOrderList(map) }, payOrderListResult)
    }

    /** The VIP (productClass "0") or SVIP ("1") products on sale. */
    fun productList(productClass: String) {
        request({ apiService.productList(hashMapOf("productClass" to productClass)) }, productListResult)
    }

    /** One order as it stands now; only the payment side ever marks it paid. */
    fun orderDetail(orderId: String) {
        request({ apiService.orderDetail(orderId) }, orderDetailResult)
    }

    fun playRecordQuery(isRefresh: Boolean) {
        // Only pageNum and pageSize are sent, and playRecordPager supplies both.
        requestPage(playRecordPager, isRefresh, playRecordQueryResult) { pageNum, pageSize ->
            apiService.playRecordQuery(hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize"))
        }
    }

    fun playRecordDel(dramaId: String?) {
        // A null dramaId is sent as "" rather than left out.
        request({ apiService.playRecordDel(hashMapOf("dramaId" to (dramaId ?: ""))) }, playRecordDelResult)
    }

    fun playRecordAllDel() {
        // Sends no parameters. The server clears every play record of the member.
        request({ apiService.playRecordAllDel() }, playRecordAllDelResult)
    }

    fun collectDramaListV2(isRefresh: Boolean) {
        // Same paging pattern as playRecordQuery, using collectPager.
        requestPage(collectPager, isRefresh, collectDramaListV2Result) { pageNum, pageSize ->
            apiService.collectDramaListV2(hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize"))
        }
    }

    fun purchasedDramaListV2(isRefresh: Boolean) {
        // Same paging pattern again, using purchasedPager.
        requestPage(purchasedPager, isRefresh, purchasedListV2Result) { pageNum, pageSize ->
            apiService.purchasedDramaListV2(hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize"))
        }
    }
}
