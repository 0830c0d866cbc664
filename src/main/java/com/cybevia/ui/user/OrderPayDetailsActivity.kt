package com.cybevia.ui.user

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.OrderPayDetalisLayoutBinding
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 订单支付: shows an order and hands it to the payment side at its codeUrl. No payment SDK exists
 * here, so the order is only read back: it stays as the server keeps it (unpaid) and nothing is
 * granted from this page.
 */
class OrderPayDetailsActivity : BaseActivity<BaseViewModel, OrderPayDetalisLayoutBinding>() {

    private val requestUserModel by lazy { RequestUserModel() }
    private var orderId = ""
    private var codeUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        orderId = intent.getStringExtra("orderId") ?: ""
        codeUrl = intent.getStringExtra("codeUrl")
        mDatabind.tvNo.text = orderId
        mDatabind.tvType.text = if (intent.getIntExtra("payType", 1) == 1) "支付宝" else "微信"
        mDatabind.btnPay.setOnClickListener { pay() }
        requestUserModel.orderDetail(orderId)
    }

    /** Asks the payment side for the order, shows its answer, then reads the order's state again. */
    private fun pay() {
        val url = codeUrl
        if (url.isNullOrEmpty()) return ToastUtils.makeText("订单没有支付地址")
        OkGo.get<String>(url).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) = showAnswer(response.body())
            override fun onError(response: Response<String>) = showAnswer(response.body() ?: "支付未完成")
        })
    }

    private fun showAnswer(body: String?) {
        // The answer is a small page; its text is what the user reads.
        mDatabind.tvTips.text = (body ?: "").replace(Regex("<[^>]*>"), "").trim()
        requestUserModel.orderDetail(orderId)
    }

    override fun createObserver() {
        requestUserModel.orderDetailResult.observe(this) {
            parseState(it, { order ->
                if (codeUrl.isNullOrEmpty()) codeUrl = order.codeUrl
                mDatabind.tvName.text = order.productName
                mDatabind.tvMoney.text = "¥${order.price}"
                mDatabind.tvStatus.text = if (order.tradeState == "1") "支付成功" else "待支付"
            }, { e -> ToastUtils.makeText(e.errorMsg) })
        }
    }

}
