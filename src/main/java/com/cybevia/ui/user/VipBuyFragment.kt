/*
 * Shows the products of one membership level along with the pay channels, keeps one product and
 * one channel chosen, and creates an order for them. Products load in lazyLoadData and the first
 * is chosen automatically. Each choice clears the coupon, shows the plain price and asks
 * couponSelect for a coupon, whose answer updates the price again. placeOrder sends the product,
 * the checked channel's type and id, and the coupon key. A created order opens
 * OrderPayDetailsActivity with its id, channel and codeUrl.
 */
package com.cybevia.ui.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybevia.base.BaseFragment
import com.cybevia.bean.CouponBean
import com.cybevia.bean.PayChannelListBean
import com.cybevia.bean.VipProductBean
import com.cybevia.databinding.VipBuyFragmentLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.PayChannelListAdapter
import com.cybevia.ui.adapter.VipBuyAdapter
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * One page of VipBuyActivity: the products of one level ("VIP" or "SVIP"), the best coupon for the
 * chosen one, the pay channel, and the order. Placing an order only creates it unpaid; paying happens
 * on OrderPayDetailsActivity.
 */
@SuppressLint("NotifyDataSetChanged")
class VipBuyFragment : BaseFragment<BaseViewModel, VipBuyFragmentLayoutBinding>() {

    private val requestUserModel by lazy { RequestUserModel() }
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val vipBuyAdapter by lazy { VipBuyAdapter() }
    private val payChannelListAdapter by lazy { PayChannelListAdapter() }

    /**
     * Replaced by the type argument in initView; lazyLoadData maps "VIP" to product class "0" and
     * any other value to "1".
     */
    private var type = "VIP"
    private var product: VipProductBean? = null
    /**
     * Null means no coupon applies. It is reset on each product choice so that a coupon for an
     * earlier product is not sent with the new one.
     */
    private var coupon: CouponBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getString("type") ?: "VIP"
        mDatabind.tvTitle.text = if (type == "VIP") "VIP会员套餐" else "SVIP会员套餐"
        mDatabind.rvProduct.init(LinearLayoutManager(mActivity), vipBuyAdapter, false)
        mDatabind.rvPay.init(LinearLayoutManager(mActivity), payChannelListAdapter, false)
        vipBuyAdapter.setNbOnItemClickListener { _, _, position -> choose(vipBuyAdapter.data[position]) }
        payChannelListAdapter.setNbOnItemClickListener { _, _, position ->
            payChannelListAdapter.data.forEachIndexed { i, c -> c.isChoose = i == position }
            payChannelListAdapter.notifyDataSetChanged()
        }
        mDatabind.btnPay.setOnClickListener { placeOrder() }
    }

    override fun lazyLoadData() {
        requestUserModel.productList(if (type == "VIP") "0" else "1")
        requestHomeModel.getPayChannelV2()
    }

    private fun choose(bean: VipProductBean) {
        // Compared by identity, so exactly the tapped bean is checked even when two products hold
        // equal data.
        vipBuyAdapter.data.forEach { it.isChoose = it === bean }
        vipBuyAdapter.notifyDataSetChanged()
        product = bean
        // Cleared before couponSelect answers, so until then the shown price is the plain product
        // price.
        coupon = null
        showPrice()
        requestUserModel.couponSelect(bean.productId)
    }

    /** The product price less the chosen coupon; the server computes the same when ordering. */
    private fun showPrice() {
        // A price that does not parse counts as 0.0, for both the product and the coupon.
        val price = product?.price?.toDoubleOrNull() ?: 0.0
        val off = coupon?.price?.toDoubleOrNull() ?: 0.0
        mDatabind.tvCoupon.text = coupon?.let { "${it.couponName} -¥${it.price}" } ?: "暂无可用"
        // Once a product is chosen the result is floored at 0.01: a 30.00 price with a 35.00
        // coupon shows ¥0.01, and with a 5.00 coupon ¥25.00. Without a product it shows ¥0.00.
        mDatabind.tvPrice.text = "¥" + String.format("%.2f", if (product == null) 0.0 else maxOf(0.01, price - off))
    }

    private fun placeOrder() {
        // Each guard returns the toast call, so with no product or no checked channel placeOrder
        // ends without a request.
        val bean = product ?: return ToastUtils.makeText("请选择套餐")
        val channel: PayChannelListBean = payChannelListAdapter.data.firstOrNull { it.isChoose }
            ?: return ToastUtils.makeText("请选择支付方式")
        // coupon?.key sends null when no coupon applies.
        requestUserModel.placeOrder(bean.productId, channel.payType, coupon?.key, channel.channelId)
    }

    override fun createObserver() {
        requestUserModel.productListResult.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                vipBuyAdapter.setList(list)
                // Choosing the first product automatically also shows its price and requests its
                // coupon.
                list.firstOrNull()?.let { first -> choose(first) }
            }, { e -> ToastUtils.makeText(e.errorMsg) })
        }
        requestHomeModel.getPayChannelV2Result.observe(viewLifecycleOwner) {
            parseState(it, { list ->
                if (list.isNotEmpty() && list.none { c -> c.isChoose }) list[0].isChoose = true
                payChannelListAdapter.setList(list)
            })
        }
        requestUserModel.couponSelectResult.observe(viewLifecycleOwner) {
            // No usable coupon comes back as an error or as an empty key.
            parseState(it, { c -> coupon = c.takeIf { c.key.isNotEmpty() }; showPrice() }, { coupon = null; showPrice() })
        }
        // payType is 1 for alipay and 2 otherwise. OrderPayDetailsActivity reads orderId, payType
        // and codeUrl, and falls back to the codeUrl from its own orderDetail when none is passed.
        requestUserModel.placeOrderResult.observe(viewLifecycleOwner) {
            parseState(it, { order ->
                startActivity(
                    Intent(mActivity, OrderPayDetailsActivity::class.java)
                        .putExtra("payType", if (order.payMethod == "alipay") 1 else 2)
                        .putExtra("orderId", order.orderId)
                        .putExtra("channelId", order.payChannel)
                        .putExtra("pullUpType", order.pullUpType)
                        .putExtra("codeUrl", order.codeUrl)
                )
            }, { e -> ToastUtils.makeText(e.errorMsg) })
        }
    }

    companion object {
        fun newInstance(type: String): VipBuyFragment {
            // The level is passed in the arguments Bundle, which initView reads, and defaults to
            // "VIP" there when absent.
            return VipBuyFragment().apply { arguments = Bundle().apply { putString("type", type) } }
        }
    }
}
