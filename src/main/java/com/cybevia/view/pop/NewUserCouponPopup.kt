/*
 * Lists the coupons returned by couponAlert. The popup uses its own RequestUserModel, since its
 * dialog view model is a plain BaseViewModel. onCreate wires the list and buttons and starts the
 * request. The observer in createObserver fills the adapter, and onDestroy clears the adapter's
 * down timers.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.ext.init
import com.cybevia.ui.adapter.DialogCouponListAdapter
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 新人优惠券: lists the user's coupons waiting to be announced (couponAlert); "立即使用" opens the
 * VIP purchase page, where they apply.
 */
class NewUserCouponPopup(val mContext: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    /**
     * The model is created lazily on first use, so onCreate's request and the observer in
     * createObserver share the same instance.
     */
    private val requestUserModel by lazy { RequestUserModel() }
    private val couponAdapter by lazy { DialogCouponListAdapter() }

    override fun getImplLayoutId(): Int = R.layout.new_user_coupon_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_list).init(LinearLayoutManager(context), couponAdapter)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // The extras open the VIP side of the purchase page: type "VIP" with status "0".
            context.startActivity(Intent(mContext, VipBuyActivity::class.java).putExtra("type", "VIP").putExtra("status", "0"))
            dismiss()
        }
        requestUserModel.couponAlert()
    }

    override fun createObserver() {
        requestUserModel.couponAlertResult.observe(this) {
            // Loading and error states are ignored, so a failed request leaves the list empty with
            // no message.
            if (it is ResultState.Success) couponAdapter.setList(it.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter's down timers are cleared here so they are not left running after the popup
        // is gone.
        couponAdapter.clearAllDownTimer()
    }
}
