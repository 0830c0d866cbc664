package com.cybevia.view.pop

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The player engine was changed; it takes effect after a restart, which the only button asks for. */
class PlayerModelSuccessPopup(val activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    private var openAppCallBack: (() -> Unit)? = null

    fun setOpenAppCallBack(callBack: () -> Unit) {
        openAppCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvSure.setOnClickListener {
            dismiss()
            openAppCallBack?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.player_model_change_success_pupop
}
