package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R

/**
 * 初始化失败: the splash could not reach a server; the button hands the contact e-mail to the
 * caller (TActivity copies it).
 */
class DialogInitFailedPopup(context: Context) : CenterPopupView(context) {

    private var positiveCallBack: () -> Unit = {}

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_init_failed_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            positiveCallBack()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }
}
