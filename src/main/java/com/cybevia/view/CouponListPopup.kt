/*
 * Shows a centered popup that lists the coupons in datas, with a title and a tips line chosen by
 * isNew. The confirm button opens VipBuyActivity with a "type" extra derived from memberIdentity
 * and then dismisses the popup. The close icon only dismisses. The adapter is filled once in
 * onCreate, and its clearAllDownTimer is called in onDestroy.
 */
package com.cybevia.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.CouponBean
import com.cybevia.ext.init
import com.cybevia.ui.adapter.DialogCouponListAdapter
import com.cybevia.ui.user.VipBuyActivity

/**
 *@title: 優惠券彈窗列表
 */
class CouponListPopup(
    val mContext: Context,
    val isNew: Boolean = false,
    val datas: ArrayList<CouponBean>,
    val memberIdentity: Int? = 1
) : CenterPopupView(mContext) {
    /**
     * Views are looked up lazily, so the first lookup happens in onCreate, after the layout from
     * getImplLayoutId is in place.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvTitleTips by lazy { findViewById<TextView>(R.id.tv_title_tips) }
    private val tvSure by lazy { findViewById<SuperTextView>(R.id.tv_sure) }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val dialogCouponListAdapter by lazy { DialogCouponListAdapter() }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_coupon_list_layout
    }

    override fun onCreate() {
        super.onCreate()
        rvList.init(LinearLayoutManager(context), dialogCouponListAdapter)
        dialogCouponListAdapter.setList(datas)
        tvTitleTips.visibility = if (isNew) View.VISIBLE else View.GONE
        tvTitle.text = if (isNew) "新人专属优惠券" else "恭喜获得限时优惠券"
        tvSure.setOnClickListener {
            // A null memberIdentity skips navigation but still dismisses. A value of 2 or more
            // sends "SVIP", while the default 1 and anything lower send "VIP".
            memberIdentity?.run {
                //去充值页面
                context.startActivity(
                    Intent(
                        mContext,
                        VipBuyActivity::class.java
                    ).putExtra(
                        "type",
                        if (this > 1) "SVIP" else "VIP"
                    )
                )
            }
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogCouponListAdapter.clearAllDownTimer()
    }

}
