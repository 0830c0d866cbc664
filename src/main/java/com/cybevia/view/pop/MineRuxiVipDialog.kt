package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R

/**
 * AI角色会员提示: bots are for VIP and above; "去开通" hands over to the caller (the purchase page).
 */
class MineRuxiVipDialog(context: Context) : CenterPopupView(context) {

    private var mCallBack: (() -> Unit)? = null

    fun setMCallBack(callBack: () -> Unit) {
        mCallBack = callBack
    }

    override fun getImplLayoutId(): Int = R.layout.mine_ruxi_dialog_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            mCallBack?.invoke()
        }
    }
}
