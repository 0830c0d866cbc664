package com.cybevia.view.pop

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The player's "download the app" tip: confirming hands over to the caller (which downloads the
 * installer, or installs the one it already has).
 */
class PlayDownApkTipsDialog(val activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    private var mCallBack: (() -> Unit)? = null

    fun setMCallBack(callBack: () -> Unit) {
        mCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel.setOnClickListener { dismiss() }
        tvSure.setOnClickListener {
            dismiss()
            mCallBack?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.play_down_apk_dialog_layout
}
