/*
 * Lists all of the user's pay orders and routes a tap by trade state. The list is fetched on every
 * onResume and on pull-to-refresh, with empty filters. Each result stops the refresh animation
 * before it is parsed. tradeState "0" opens OrderPayDetailsActivity with the pay method, order id
 * and channel; any other state opens VipRecordDetailActivity with the whole order.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.OrderListLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.OrderListAdapter
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 我的订单: every order of the user, newest first. An unpaid one opens its pay page, any other its
 * record.
 */
class OrderListActivity : BaseActivity<BaseViewModel, OrderListLayoutBinding>() {

    private val requestUserModel by lazy { RequestUserModel() }
    private val orderListAdapter by lazy { OrderListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(LinearLayoutManager(this), orderListAdapter)
        orderListAdapter.setEmptyView(R.layout.empty_layout)
        mDatabind.refresh.setOnRefreshListener { load() }
        orderListAdapter.setNbOnItemClickListener { _, _, position ->
            val order = orderListAdapter.data[position]
            if (order.tradeState == "0") {
                // payType is 1 for alipay and 2 for any other method; OrderPayDetailsActivity
                // shows 支付宝 for 1 and 微信 otherwise.
                startActivity(
                    Intent(this, OrderPayDetailsActivity::class.java)
                        .putExtra("payType", if (order.payMethod == "alipay") 1 else 2)
                        .putExtra("orderId", order.orderId)
                        .putExtra("channelId", order.payChannel)
                )
            } else {
                // The order object itself goes in the data extra, so its type must be one that an
                // Intent extra can carry.
                startActivity(Intent(this, VipRecordDetailActivity::class.java).putExtra("data", order))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here also runs after returning from a pay or detail page, so changed trade
        // states show.
        load()
    }

    // Empty filters: all trade states and product classes.
    private fun load() = requestUserModel.payOrderList("", "")

    override fun createObserver() {
        requestUserModel.payOrderListResult.observe(this) {
            // Called before parsing so that the spinner stops on both success and failure.
            mDatabind.refresh.finishRefresh()
            parseState(it, { list -> orderListAdapter.setList(list) })
        }
    }
}
