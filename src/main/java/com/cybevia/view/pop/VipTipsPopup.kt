package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.VipTipsBean

/**
 * 会员到期提醒, shown when the member's VIP check (checkValidTime) answers; the bean carries no
 * field, so the text is fixed.
 */
class VipTipsPopup(context: Context, var vipTipsBean: VipTipsBean) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.vip_tips_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { dismiss() }
    }
}
