package com.cybevia.view.pop

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.ui.user.VipBuyActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 试听卡提示: a VIP episode with no free listening time left. [type] 0 is the detail/play page's
 * tap on an episode; any other value is the player running out of free time mid-play.
 * "开通VIP" opens the VIP purchase page, then the caller's positive callback runs.
 */
class DurationPopup(val activity: AppCompatActivity, val type: Int = 0) :
    BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    private var positiveCallBack: (() -> Unit)? = null

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = if (type == 0) "VIP专享剧集" else "免费试听已结束"
        tvContent.text = "今日免费收听时长已用完，开通VIP即可畅听全部VIP剧集"
        tvCancel.setOnClickListener { dismiss() }
        tvSure.setOnClickListener {
            dismiss()
            activity.startActivity(
                Intent(activity, VipBuyActivity::class.java).putExtra("type", "VIP").putExtra("status", "0")
            )
            positiveCallBack?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.duration_tips_layout
}
