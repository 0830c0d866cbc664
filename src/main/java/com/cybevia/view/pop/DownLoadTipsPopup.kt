/*
 * A one-button notice shown in place of a download. Confirming closes it and then runs the
 * callback the caller set with setMCallback; with none set it only closes.
 */
package com.cybevia.view.pop

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** Shown instead of a download while downloads are switched off (CacheUtil.isShopDownload). */
class DownLoadTipsPopup(activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    private var mCallback: (() -> Unit)? = null

    fun setMCallback(callBack: () -> Unit) {
        mCallback = callBack
    }

    override fun onCreate() {
        super.onCreate()
        // There is no cancel button, so this button is the only way out of the popup that this
        // code sets up.
        tvSure.setOnClickListener {
            dismiss()
            mCallback?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.download_tips_layout
}
