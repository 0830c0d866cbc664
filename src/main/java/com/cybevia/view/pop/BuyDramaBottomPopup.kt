/*
 * A bottom sheet that prices a drama purchase in bamboo beans and passes the user's choice to
 * callbacks the caller sets. onCreate fills the fixed texts and wires the buttons. It then asks
 * for the user info and, for a single episode only, the count of free unlocks. createObserver
 * updates the balance, the buy label and the free-unlock text as those answers arrive. Each button
 * closes the sheet before calling its callback, and a callback that was never set is skipped.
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
import kotlin.math.roundToLong

/**
 * 购买剧集: the whole drama ([type] 1, [amount] locked episodes) or one episode ([type] 0, [amount]
 * is its 1-based number) for [zhudou] bamboo beans. The buy button hands "1" to the caller when the
 * balance is short (go recharge) and "0" otherwise (place the order); a single episode can also be
 * unlocked with a free chance.
 */
class BuyDramaBottomPopup(
    activity: AppCompatActivity,
    val type: Int,
    val title: String,
    val coverImgUrl: String,
    val amount: Int,
    val zhudou: Double,
    val listenPermission: Int
) : BaseDialogViewModel<BaseViewModel>(activity) {

    /**
     * Lazy lookups: each view is found on first use, not when the popup is constructed.
     */
    private val ivCover by lazy { findViewById<ImageView>(R.id.iv_cover) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvDesc by lazy { findViewById<TextView>(R.id.tv_desc) }
    private val tvPrice by lazy { findViewById<TextView>(R.id.tv_price) }
    private val tvZhudou by lazy { findViewById<TextView>(R.id.tv_zhudou) }
    private val btnBuy by lazy { findViewById<TextView>(R.id.btn_buy) }
    private val tvOpenVip by lazy { findViewById<TextView>(R.id.tv_open_vip) }
    private val tvJiesuo by lazy { findViewById<TextView>(R.id.tv_jiesuo) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    private val requestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel by lazy { RequestHomeModel() }

    /** Bamboo beans the user holds; unknown (-1) until the user info arrives. */
    private var balance = -1.0

    private var buyZhudouCallBack: ((String) -> Unit)? = null
    private var openVipCallBack: (() -> Unit)? = null
    private var jiesuoCallBack: (() -> Unit)? = null

    fun setBuyZhudouCallBack(callBack: (String) -> Unit) {
        buyZhudouCallBack = callBack
    }

    fun setOpenVipCallBack(callBack: () -> Unit) {
        openVipCallBack = callBack
    }

    fun setJiesuoCallBack(callBack: () -> Unit) {
        jiesuoCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        GlideUtils.loadImageRound(context, ivCover, coverImgUrl, 6)
        tvTitle.text = title
        tvDesc.text = if (type == 1) "共${amount}集待解锁" else "第${amount}集"
        // The price is shown rounded to the nearest bean, e.g. 29.6 shows as 30竹豆, while the buy
        // decision uses the unrounded value.
        tvPrice.text = "${zhudou.roundToLong()}竹豆"
        tvZhudou.text = "余额：--竹豆"
        // listenPermission 2 advertises SVIP; any other value advertises VIP.
        tvOpenVip.text = if (listenPermission == 2) "开通SVIP 全部免费听" else "开通VIP 免费听"
        // Free chances unlock one episode at a time.
        tvJiesuo.visibility = if (type == 1) GONE else VISIBLE
        ivClose.setOnClickListener { dismiss() }
        btnBuy.setOnClickListener {
            dismiss()
            // Uses the balance known when the button is tapped: balance 50 and price 60 give "1".
            // While the user info is still pending, balance is -1, so any price of zero or more
            // also gives "1".
            buyZhudouCallBack?.invoke(if (balance < zhudou) "1" else "0")
        }
        tvOpenVip.setOnClickListener {
            dismiss()
            openVipCallBack?.invoke()
        }
        tvJiesuo.setOnClickListener {
            dismiss()
            jiesuoCallBack?.invoke()
        }
        requestUserModel.getUserInfo()
        // The free-unlock count is fetched only when its text is visible.
        if (type != 1) requestHomeModel.getFrequency()
    }

    override fun createObserver() {
        super.createObserver()
        requestUserModel.userInfoData.observe(this) {
            parseState(it, { user ->
                balance = user.bambooBeanBalance.toDoubleOrNull() ?: 0.0
                // Shown truncated, e.g. a balance of 12.9 shows as 12.
                tvZhudou.text = "余额：${balance.toLong()}竹豆"
                btnBuy.text = if (balance < zhudou) "竹豆不足，去充值" else "竹豆购买"
            })
        }
        requestHomeModel.getFrequencyResult.observe(this) {
            parseState(it, { left ->
                tvJiesuo.text = "免费解锁（剩余${left}次）"
            })
        }
    }

    override fun getImplLayoutId(): Int = R.layout.buy_drama_pop
}
