package com.cybevia.view.pop

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A permission the screen needs (storage for downloads, the microphone for voice input) is not
 * granted: explains it and opens the app's settings page, where the user can grant it.
 */
class GetPermissionPopup(val activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    private var clickCallBack: (() -> Unit)? = null

    /** Told when the user agreed to go to the settings page. */
    fun setClickCallBack(callBack: () -> Unit) {
        clickCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel.setOnClickListener { dismiss() }
        tvSure.setOnClickListener {
            dismiss()
            clickCallBack?.invoke()
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_get_permission_layout
}
