/*
 * Lets the user pick a bamboo product and a payment channel, then places an order and opens the
 * order payment screen. onCreate sets up two RecyclerViews and starts the product-list and
 * pay-channel requests. createObserver handles those results and preselects a default item in each
 * list. Choosing a product starts a coupon lookup, and its result or failure feeds couponId into a
 * preferential price request. The selected product, pay type, channel ids and coupon are shared
 * fields that the button reads when it places the order; a returned codeUrl opens the payment
 * activity and closes the dialog.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.bean.BambooInfoBean
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.ChatCoinDialogPayAdapter
import com.cybevia.ui.bot.adapter.ChatCoinDialogProductAdapter
import com.cybevia.ui.user.OrderPayDetailsActivity
import com.cybevia.utils.ToastUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ChatCoinNotEnoughDialog(val mContext: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {
    /**
     * Currently selected product. It is null until the product list arrives or the user taps an
     * item, and the order button does nothing while it is null.
     */
    var bambooInfo: BambooInfoBean? = null
    private val chatCoinDialogPayAdapter: ChatCoinDialogPayAdapter by lazy { ChatCoinDialogPayAdapter() }
    private val chatCoinDialogProductAdapter: ChatCoinDialogProductAdapter by lazy { ChatCoinDialogProductAdapter() }
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val rvPay: RecyclerView by lazy { findViewById(R.id.rv_pay) }
    private val rvProduct: RecyclerView by lazy { findViewById(R.id.rv_product) }
    private val iv_btn_bg: ImageView by lazy { findViewById(R.id.iv_btn_bg) }
    private val iv_close: ImageView by lazy { findViewById(R.id.iv_close) }


    /**
     * Last channel id chosen for each pay type. Each one is overwritten only when a channel of
     * that type is selected, so switching types keeps the other id.
     */
    private var alipayChannelId = ""
    private var wxpayChannelId = ""
    private var couponId = ""
    /**
     * 1 means alipay and 2 means wxpay when the order and the payment intent are built. It stays 2
     * until a channel is chosen.
     */
    private var payType = 2
    override fun getImplLayoutId(): Int {
        return R.layout.chat_coin_not_enough_dialog_layout
    }

    private lateinit var customizeProgressDialog: CustomizeProgressDialog

    /**
     * Width is the screen width minus 112dp. For example, a 1080px screen at density 3 gives 1080
     * - 336 = 744px.
     */
    override fun getPopupWidth(): Int {
        return DensityUtil.getRealScreenWidth(mContext) - DensityUtil.dip2px(mContext, 112f)
    }

    override fun onCreate() {
        super.onCreate()
        // Created here because it is lateinit, and it must exist before the order button or the
        // order observer uses it.
        customizeProgressDialog = CustomizeProgressDialog(mContext)
        iv_close.setOnClickListener { dismiss() }
        rvPay.init(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false), chatCoinDialogPayAdapter)
        rvProduct.init(GridLayoutManager(mContext, 2), chatCoinDialogProductAdapter)
        rvProduct.addItemDecoration(GridSpacingItemDecoration(2, DensityUtil.dip2px(mContext, 16f), false))
        // Both requests are fired together. Their results arrive through createObserver, which
        // selects the defaults.
        requestUserModel.bambooList()
        requestHomeModel.getPayChannelV2()
        // Marks only the tapped channel as chosen by matching channelId, then stores its id under
        // its pay type. Any payType other than "wxpay" is treated as alipay.
        chatCoinDialogPayAdapter.setOnItemClickListener { adapter, view, i ->
            val data = chatCoinDialogPayAdapter.data[i]
            chatCoinDialogPayAdapter.data.forEach {
                it.choose = it.channelId == data.channelId
            }
            if (data.payType == "wxpay") {
                wxpayChannelId = data.channelId
                payType = 2
            } else {
                alipayChannelId = data.channelId
                payType = 1
            }
            chatCoinDialogPayAdapter.notifyDataSetChanged()
        }
        // Single selection: every choose flag is cleared, the tapped item is set, and coupons are
        // requested for the new product so couponId and the price follow the choice.
        chatCoinDialogProductAdapter.setOnItemClickListener { adapter, view, i ->
            chatCoinDialogProductAdapter.data.forEach {
                it.choose = false
            }
            chatCoinDialogProductAdapter.data[i].choose = true
            bambooInfo = chatCoinDialogProductAdapter.data[i]
            chatCoinDialogProductAdapter.notifyDataSetChanged()
            requestUserModel.couponSelect(bambooInfo!!.bambooBeanId)
        }
        iv_btn_bg.setOnClickListener {
            if (bambooInfo == null) return@setOnClickListener
            customizeProgressDialog.show()
            // The channel id sent matches payType. For example, payType 1 sends "alipay" together
            // with alipayChannelId.
            requestUserModel.placeOrderBamboo(bambooInfo!!.bambooBeanId, if (payType == 1) "alipay" else "wxpay", couponId, if (payType == 1) alipayChannelId else wxpayChannelId)
        }
    }


    override fun createObserver() {
        super.createObserver()
        requestUserModel.placeOrderBambooResult.observe(this) { resultState ->
            parseState(resultState, { it ->
                customizeProgressDialog.dismiss()
                // Only a response with a codeUrl opens the payment screen. Without one, the
                // progress dialog closes and this popup stays open.
                if (it.codeUrl != null) {
                    val codeUrl = it.codeUrl ?: ""
                    val orderId = it.orderId ?: ""
                    mContext.startActivity(
                        Intent(mContext, OrderPayDetailsActivity::class.java)
                            .putExtra("payType", payType)
                            .putExtra("orderId", orderId)
                            .putExtra("channelId", if (payType == 1) alipayChannelId else wxpayChannelId)
                            .putExtra("pullUpType", it.pullUpType)
                            .putExtra("codeUrl", codeUrl)
                    )
                    dismiss()
                }
            }, {
                // On failure the progress dialog is closed and the error message is shown as a
                // toast.
                customizeProgressDialog.dismiss()
                ToastUtils.makeText(it.errorMsg)
            })
        }
        requestHomeModel.getPayChannelV2Result.observe(this) { resultState ->
            parseState(resultState, { it ->
                it.forEachIndexed { index, payChannelListBean ->
                    if (index == 0) {
                        payChannelListBean.choose = true
                        if (payChannelListBean.payType == "wxpay") {
                            wxpayChannelId = payChannelListBean.channelId
                            payType = 2
                        } else {
                            alipayChannelId = payChannelListBean.channelId
                            payType = 1
                        }
                    }
                }
                chatCoinDialogPayAdapter.setList(it)
            })
        }
        requestUserModel.bambooListResult.observe(this) { resultState ->
            parseState(resultState, { it ->
                val arrayListOf = arrayListOf<BambooInfoBean>()
                // Keeps at most the last two products. For example, a list of five keeps items
                // four and five, and item four becomes the default selection.
                if (it.size > 2) {
                    arrayListOf.addAll(it.takeLast(2))
                } else {
                    arrayListOf.addAll(it)
                }
                arrayListOf.forEachIndexed { index, bambooInfoBean ->
                    if (index == 0) {
                        bambooInfo = bambooInfoBean
                        bambooInfoBean.choose = true
                    }
                }
                chatCoinDialogProductAdapter.setList(arrayListOf)
                // Requests the coupon for the default product, starting the same coupon-then-price
                // chain that a tap starts.
                bambooInfo?.let { requestUserModel.couponSelect(it.bambooBeanId) }
            }, {
                ToastUtils.makeText(it.errorMsg)
            })
        }
        requestUserModel.couponSelectResult.observe(this) { resultState ->
            parseState(resultState, { it ->
                if (it.key!!.isNotEmpty()) {
                    couponId = it.key!!
                } else {
                    couponId = ""
                }
                requestHomeModel.preferentialPriceV2(bambooInfo!!.bambooBeanId, couponId)
            }, {
                // A failed coupon lookup still requests the price, sending an empty couponId.
                couponId = ""
                requestHomeModel.preferentialPriceV2(bambooInfo!!.bambooBeanId, couponId)
            })
        }
        requestHomeModel.preferentialPriceV2Result.observe(this) { resultState ->
            parseState(resultState, { it ->
            }, {

            })
        }
    }
}
