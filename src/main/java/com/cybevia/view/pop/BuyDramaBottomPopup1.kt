/*
 * A bottom sheet for buying one episode with bamboo beans; onCreate requests both the price and
 * the balance. Each answer is stored and shown as it arrives. showBuyText sets the buy label only
 * once both are known, since either answer may come first. The buy button closes the sheet and
 * reports whether to recharge, along with the episode id; the VIP button closes the sheet and
 * calls its own callback.
 */
package com.cybevia.view.pop

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 单集竹豆购买 (opened from the open-VIP popup): episode [dramaNub] of [title], its price read from
 * the episode itself. The buy button hands the caller "1" when the balance is short (go recharge),
 * else "0", with the episode id; the VIP link goes back to the open-VIP popup.
 */
class BuyDramaBottomPopup1(
    activity: AppCompatActivity,
    val title: String,
    val coverImgUrl: String,
    val dramaNub: Int,
    val listenPermission: Int,
    val desc: String,
    val dramaSeriesId: String?,
    val state: String
) : BaseDialogViewModel<BaseViewModel>(activity) {

    private val ivCover by lazy { findViewById<ImageView>(R.id.iv_cover) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvState by lazy { findViewById<TextView>(R.id.tv_state) }
    private val tvDesc by lazy { findViewById<TextView>(R.id.tv_desc) }
    private val tvNum by lazy { findViewById<TextView>(R.id.tv_num) }
    private val tvPrice by lazy { findViewById<TextView>(R.id.tv_price) }
    private val tvZhudou by lazy { findViewById<TextView>(R.id.tv_zhudou) }
    private val btnBuy by lazy { findViewById<TextView>(R.id.btn_buy) }
    private val tvOpenVip by lazy { findViewById<TextView>(R.id.tv_open_vip) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    private val requestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel by lazy { RequestHomeModel() }

    /** Price and balance in bamboo beans; -1 until the answers arrive. */
    private var price = -1.0
    private var balance = -1.0

    private var buyZhudouCallBack: ((String, String) -> Unit)? = null
    private var openVipCallBack: (() -> Unit)? = null

    fun setBuyZhudouCallBack(callBack: (String, String) -> Unit) {
        buyZhudouCallBack = callBack
    }

    fun setOpenVipCallBack(callBack: () -> Unit) {
        openVipCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        GlideUtils.loadImageRound(context, ivCover, coverImgUrl, 6)
        tvTitle.text = title
        // Only "0" shows 连载; any other value, empty included, shows 完结.
        tvState.text = if (state == "0") "连载" else "完结"
        tvDesc.text = desc
        tvNum.text = "第${dramaNub}集"
        tvPrice.text = "--竹豆"
        tvZhudou.text = "余额：--竹豆"
        tvOpenVip.text = if (listenPermission == 2) "开通SVIP 全部免费听" else "开通VIP 免费听"
        ivClose.setOnClickListener { dismiss() }
        btnBuy.setOnClickListener {
            dismiss()
            // The comparison uses whatever is known at tap time: with neither answer in, -1 < -1
            // is false and "0" is passed. A null episode id is passed as an empty string.
            buyZhudouCallBack?.invoke(if (balance < price) "1" else "0", dramaSeriesId ?: "")
        }
        tvOpenVip.setOnClickListener {
            dismiss()
            openVipCallBack?.invoke()
        }
        requestUserModel.getUserInfo()
        // With no episode id no detail request is made, so price stays -1, the price text keeps
        // its dashes and showBuyText never sets the buy label.
        dramaSeriesId?.let { requestHomeModel.dramaSeriesDetail(it) }
    }

    override fun createObserver() {
        super.createObserver()
        requestUserModel.userInfoData.observe(this) {
            parseState(it, { user ->
                balance = user.bambooBeanBalance.toDoubleOrNull() ?: 0.0
                tvZhudou.text = "余额：${balance.toLong()}竹豆"
                showBuyText()
            })
        }
        requestHomeModel.dramaSeriesDetailResult.observe(this) {
            parseState(it, { series ->
                // Prices are yuan; one yuan is 100 bamboo beans.
                price = (series.price?.toDoubleOrNull() ?: 0.0) * 100
                tvPrice.text = "${price.toLong()}竹豆"
                showBuyText()
            })
        }
    }

    private fun showBuyText() {
        // Both values start at -1, so this check holds the label back until the user info and the
        // episode detail have both answered.
        if (price >= 0 && balance >= 0) {
            btnBuy.text = if (balance < price) "竹豆不足，去充值" else "竹豆购买"
        }
    }

    override fun getImplLayoutId(): Int = R.layout.buy_drama_pop1
}
