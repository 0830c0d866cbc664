package com.cybevia.ui.adapter

import android.widget.TextView
import com.cybevia.R
import com.cybevia.bean.ItemCouponBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The vertical coupon ticker of the home page: type 1 is the VIP offer, 2 the SVIP one.
 */
class HomeCouponBannerAdapter : BaseBannerAdapter<ItemCouponBannerBean>() {

    override fun bindData(holder: BaseViewHolder<ItemCouponBannerBean>, data: ItemCouponBannerBean?, position: Int, pageSize: Int) {
        holder.findViewById<TextView>(R.id.tv_coupon_title).text =
            if (data?.type == 2) "SVIP限时优惠，点击查看" else "VIP限时优惠，点击查看"
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_coupon_banner_list_layout

    /** The pages hold no timers (the countdown runs in the host's coupon bar), so nothing to stop. */
    fun clearAllDownTimer() {
    }
}
