/*
 * Shows the bamboo packs in a three-column grid, lets the user pick one and a pay method, and
 * places a recharge order. RequestUserModel carries every request, and createObserver answers each
 * result. The pack list selects its first entry. Each selection asks for a coupon for that pack,
 * and the coupon result refreshes the payable price. A placed order opens OrderPayDetailsActivity
 * with its payment data. The chosen pack, coupon and pay method sit in fields that the pay button
 * reads when it places the order.
 */
package com.cybevia.ui.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BambooInfoBean
import com.cybevia.bean.CouponBean
import com.cybevia.databinding.BambooBuyV2LayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.BambooBuyAdapter
import com.cybevia.ui.user.OrderListActivity
import com.cybevia.ui.user.OrderPayDetailsActivity
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 竹豆充值: pick a bamboo pack and a pay method; the order is created unpaid and paid (or not) on
 * OrderPayDetailsActivity. The balance only changes when the payment side confirms an order.
 */
@SuppressLint("NotifyDataSetChanged")
class BambooBuyActivity : BaseActivity<BaseViewModel, BambooBuyV2LayoutBinding>(), View.OnClickListener {

    private val requestUserModel by lazy { RequestUserModel() }
    private val bambooBuyAdapter by lazy { BambooBuyAdapter() }
    private var bamboo: BambooInfoBean? = null
    private var coupon: CouponBean? = null
    /**
     * Either "alipay" or "wxpay". It is sent as is with the order, and the returned order's method
     * is mapped to payType 1 or 2.
     */
    private var payMethod = "alipay"

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        mDatabind.rvChannel.visibility = View.GONE
        mDatabind.rvList.init(GridLayoutManager(this, 3), bambooBuyAdapter, false)
        bambooBuyAdapter.setNbOnItemClickListener { _, _, position -> choose(bambooBuyAdapter.data[position]) }
        // Draws the checkboxes for the default "alipay" before any tap.
        showPayMethod()
        // Its result selects the first pack, which in turn asks for that pack's coupon.
        requestUserModel.bambooList()
        requestUserModel.getUserInfo()
    }

    private fun choose(bean: BambooInfoBean) {
        // Compared by identity, so exactly the tapped item is marked and every other one is
        // cleared.
        bambooBuyAdapter.data.forEach { it.isChoose = it === bean }
        bambooBuyAdapter.notifyDataSetChanged()
        bamboo = bean
        // The old coupon belonged to the previous pack, so the price shows without a coupon until
        // couponSelect answers.
        coupon = null
        showPrice()
        requestUserModel.couponSelect(bean.bambooBeanId)
    }

    private fun showPrice() {
        val price = bamboo?.price?.toDoubleOrNull() ?: 0.0
        val off = coupon?.price?.toDoubleOrNull() ?: 0.0
        mDatabind.tvCoupon.text = coupon?.let { "${it.couponName} -¥${it.price}" } ?: "暂无可用"
        // Example: a price of "30" with a 5 coupon pays 25.00. A 40 coupon would go below zero, so
        // 0.01 is shown instead, and with no pack the total is 0.00. Text that doesn't parse
        // counts as 0.
        mDatabind.tvYh.text = "实付 ¥" + String.format("%.2f", if (bamboo == null) 0.0 else maxOf(0.01, price - off))
    }

    private fun showPayMethod() {
        mDatabind.cbAli.setImageResource(if (payMethod == "alipay") R.drawable.ic_check_box1 else R.drawable.ic_check_box)
        mDatabind.cbWx.setImageResource(if (payMethod == "wxpay") R.drawable.ic_check_box1 else R.drawable.ic_check_box)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_record -> startActivity(Intent(this, OrderListActivity::class.java))
            R.id.v_pay_ali -> { payMethod = "alipay"; showPayMethod() }
            R.id.v_pay_wx -> { payMethod = "wxpay"; showPayMethod() }
            R.id.v_btn_pay -> {
                // Leaves onClick with a toast when no pack is chosen yet, for example while the
                // list is still loading or came back empty.
                val bean = bamboo ?: return ToastUtils.makeText("请选择充值金额")
                // An empty key is sent when there is no coupon.
                requestUserModel.placeOrderBamboo(bean.bambooBeanId, payMethod, coupon?.key ?: "", "")
            }
        }
    }

    override fun createObserver() {
        requestUserModel.bambooListResult.observe(this) {
            parseState(it, { list ->
                bambooBuyAdapter.setList(list)
                // Selecting the first pack makes the screen usable at once and fetches that pack's
                // coupon.
                list.firstOrNull()?.let { first -> choose(first) }
            }, { e -> ToastUtils.makeText(e.errorMsg) })
        }
        requestUserModel.userInfoData.observe(this) {
            parseState(it, { user -> mDatabind.tvZdCount.text = user.bambooBeanBalance })
        }
        requestUserModel.couponSelectResult.observe(this) {
            // A coupon with an empty key counts as none. On failure the price falls back to the
            // coupon-free one.
            parseState(it, { c -> coupon = c.takeIf { c.key.isNotEmpty() }; showPrice() }, { coupon = null; showPrice() })
        }
        requestUserModel.placeOrderBambooResult.observe(this) {
            // The pay screen gets pay type 1 for alipay and 2 for anything else, plus the order
            // id, channel and code url from the server.
            parseState(it, { order ->
                startActivity(
                    Intent(this, OrderPayDetailsActivity::class.java)
                        .putExtra("payType", if (order.payMethod == "alipay") 1 else 2)
                        .putExtra("orderId", order.orderId)
                        .putExtra("channelId", order.payChannel)
                        .putExtra("codeUrl", order.codeUrl)
                )
            }, { e -> ToastUtils.makeText(e.errorMsg) })
        }
    }
}
