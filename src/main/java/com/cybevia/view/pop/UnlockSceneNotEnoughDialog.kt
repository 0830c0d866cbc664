/*
 * Lets the user buy bamboo beans from a popup, holding the chosen product, pay channel and coupon
 * in fields shared by the click handlers and the LiveData observers. onCreate sets up both lists
 * and fires the user-info, product-list and pay-channel requests, and the results come back
 * through the observers registered in createObserver. Choosing a product, by default or by click,
 * starts a coupon lookup, and its result, success or failure, then requests the preferential
 * price. The pay button sends the stored selection as an order; a result carrying codeUrl opens
 * OrderPayDetailsActivity and closes the dialog.
 */
package com.cybevia.view.pop

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.bean.BambooInfoBean
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.UnlockSceneDialogProductAdapter
import com.cybevia.ui.bot.adapter.UnlockScenePayChannelListAdapter
import com.cybevia.ui.user.OrderPayDetailsActivity
import com.cybevia.utils.ToastUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Dialog shown when the balance is too low to unlock a scene; lets the user buy bamboo beans.
 */
@SuppressLint("SetTextI18n")
class UnlockSceneNotEnoughDialog(
    val mContext: AppCompatActivity,
) : BaseDialogViewModel<BaseViewModel>(mContext) {
    /**
     * Pay channel rows; the click handler rewrites every row's isChoose so only the tapped channel
     * appears selected.
     */
    private val unlockScenePayChannelListAdapter by lazy {
        UnlockScenePayChannelListAdapter()
    }

    private val unlockSceneDialogProductAdapter by lazy {
        UnlockSceneDialogProductAdapter()
    }

    /**
     * Views are resolved lazily on first use in onCreate and the observers, not when the dialog
     * object is built.
     */
    private val rvPay: RecyclerView by lazy {
        findViewById(R.id.rv_pay)
    }

    private val rvProduct: RecyclerView by lazy {
        findViewById(R.id.rv_product)
    }

    private val tvPay: SuperTextView by lazy {
        findViewById(R.id.tv_pay)
    }

    private val tvNum: TextView by lazy {
        findViewById(R.id.tv_num)
    }

    /**
     * Both request models are created directly by this dialog, and their results are observed in
     * createObserver.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }

    /**
     * Assigned at the start of onCreate, before any click handler that shows or dismisses it can
     * run.
     */
    private lateinit var customizeProgressDialog: CustomizeProgressDialog
    /**
     * Currently selected product; null until the product list arrives or a product is tapped, and
     * the pay button does nothing while it is null.
     */
    private var bambooInfo: BambooInfoBean? = null

    /**
     * Channel ids are kept per pay type, so switching between alipay and wxpay keeps the last id
     * chosen for each.
     */
    private var alipayChannelId: String = ""
    private var wxpayChannelId: String = ""
    /**
     * Empty string means no coupon; it is sent unchanged with the order.
     */
    private var couponId: String = ""
    /**
     * 1 means alipay and 2 means wxpay, matching the strings built for placeOrderBamboo.
     */
    private var payType: Int = 2

    override fun onCreate() {
        super.onCreate()

        customizeProgressDialog = CustomizeProgressDialog(mContext)

        rvPay.init(LinearLayoutManager(mContext), unlockScenePayChannelListAdapter)
        // Products are laid out three per row.
        rvProduct.init(GridLayoutManager(mContext, 3), unlockSceneDialogProductAdapter)
        // The 12dp gap is converted to pixels for the device density before the decoration is
        // added.
        rvProduct.addItemDecoration(
            GridSpacingItemDecoration(
                3, DensityUtil.dip2px(
                    mContext, 12f
                ), false
            )
        )

        // The three requests run independently; their results can arrive in any order.
        requestUserModel.getUserInfo()
        requestUserModel.bambooList()
        requestHomeModel.getPayChannelV2()

        // pick a pay channel
        unlockScenePayChannelListAdapter.setOnItemClickListener { adapter, view, position ->
            val data = unlockScenePayChannelListAdapter.data[position]
            // Selection is by channelId, so every row sharing the tapped id is marked chosen.
            for (data1 in unlockScenePayChannelListAdapter.data) {
                data1.isChoose = data1.channelId == data.channelId
            }
            // Any payType other than "wxpay" is treated as alipay.
            if (data.payType == "wxpay") {
                wxpayChannelId = data.channelId
                payType = 2
            } else {
                alipayChannelId = data.channelId
                payType = 1
            }
            // A full refresh is needed because the flags on several rows may have changed.
            unlockScenePayChannelListAdapter.notifyDataSetChanged()
        }

        // pick a product, then look up a matching coupon
        unlockSceneDialogProductAdapter.setOnItemClickListener { adapter, view, position ->
            for (data in unlockSceneDialogProductAdapter.data) {
                data.isChoose = false
            }
            // Clears all flags first, then marks only the tapped product, giving a single
            // selection.
            unlockSceneDialogProductAdapter.data[position].isChoose = true
            bambooInfo = unlockSceneDialogProductAdapter.data[position]
            unlockSceneDialogProductAdapter.notifyDataSetChanged()
            // Each product change refetches the coupon, which in turn refetches the discounted
            // price for that product.
            requestUserModel.couponSelect(
                bambooInfo!!.bambooBeanId
            )
        }

        // place the order
        tvPay.setOnClickListener {
            if (bambooInfo == null) return@setOnClickListener
            customizeProgressDialog.show()
            // For example, payType 1 sends "alipay" with alipayChannelId; anything else sends
            // "wxpay" with wxpayChannelId.
            requestUserModel.placeOrderBamboo(
                bambooInfo!!.bambooBeanId,
                if (payType == 1) "alipay" else "wxpay",
                couponId,
                if (payType == 1) alipayChannelId else wxpayChannelId
            )
        }
    }

    override fun createObserver() {
        super.createObserver()
        requestUserModel.userInfoData.observe(this) {
            // Shows the balance from the user info in tvNum.
            parseState(it, { data ->
                tvNum.text = "\u53ef\u7528\u7af9\u8c46\uff1a${data.bambooBeanBalance}"
            })
        }

        requestUserModel.placeOrderBambooResult.observe(this) {
            parseState(it, { data ->
                customizeProgressDialog.dismiss()
                // Navigation only happens when codeUrl is present; otherwise the spinner is hidden
                // and the dialog stays open.
                if (data.codeUrl!=null) {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            OrderPayDetailsActivity::class.java
                        ).putExtra("payType", payType)
                            .putExtra("orderId", data.orderId ?: "")
                            .putExtra(
                                "channelId",
                                if (payType == 1) alipayChannelId else wxpayChannelId
                            )
                            .putExtra("pullUpType", data.pullUpType)
                            .putExtra("codeUrl", data.codeUrl ?: "")
                    )
                    // Closes the popup once the payment details screen has been started.
                    dismiss()
                }
            }, {
                // On failure the spinner is hidden and the server message is shown as a toast.
                customizeProgressDialog.dismiss()
                ToastUtils.makeText(it.errorMsg)
            })
        }

        // the first pay channel is selected by default
        requestHomeModel.getPayChannelV2Result.observe(this) {
            // The first channel becomes the default; for a list [wxpay A, alipay B], payType
            // becomes 2 and wxpayChannelId becomes A. An empty list keeps the defaults.
            parseState(it, { data ->
                data.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.isChoose = true
                        if (bean.payType == "wxpay") {
                            wxpayChannelId = bean.channelId
                            payType = 2
                        } else {
                            alipayChannelId =  bean.channelId
                            payType = 1
                        }
                    }
                }
                unlockScenePayChannelListAdapter.setList(
                    data
                )
            })
        }

        // the first product is selected by default
        requestUserModel.bambooListResult.observe(this) {
            parseState(it, { data ->
                val result = ArrayList<BambooInfoBean>()
                result.addAll(data)
                result.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bambooInfo = bean
                        bean.isChoose = true
                    }
                }
                unlockSceneDialogProductAdapter.setList(result)

                // Runs the coupon lookup for the default product, and only if the list was not
                // empty.
                bambooInfo?.let { requestUserModel.couponSelect(it.bambooBeanId) }
            }, {
                ToastUtils.makeText(it.errorMsg)
            })
        }



        // coupon lookup result, then request the discounted price
        requestUserModel.couponSelectResult.observe(this) {
            // A coupon with an empty key leaves couponId empty.
            parseState(it, { data ->
                couponId = if (data.key.isNotEmpty()) data.key else ""

                requestHomeModel.preferentialPriceV2(
                    bambooInfo!!.bambooBeanId,
                    couponId
                )
            }, {
                // A failed coupon lookup falls back to no coupon but still requests the price.
                couponId = ""
                requestHomeModel.preferentialPriceV2(
                    bambooInfo!!.bambooBeanId,
                    couponId
                )
            })
        }

        requestHomeModel.preferentialPriceV2Result.observe(this) {
            // Both branches are empty, so the price result does not change what the dialog shows.
            parseState(it, {

            }, {

            })
        }
    }

    /**
     * Layout that holds rv_pay, rv_product, tv_pay and tv_num.
     */
    override fun getImplLayoutId() = R.layout.unlock_scene_not_enough_dialog_layout
}
