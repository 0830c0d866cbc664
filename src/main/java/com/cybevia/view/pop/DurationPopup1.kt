/*
 * Offers only the SVIP purchase page. Unlike the VIP prompt, it has no callback: cancel closes it,
 * and confirm closes it and opens VipBuyActivity.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.ui.user.VipBuyActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** An SVIP-only episode for a user who is not SVIP: free listening time does not cover it. */
class DurationPopup1(val activity: AppCompatActivity) : BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = "SVIP专享剧集"
        tvContent.text = "该剧集仅限SVIP收听，开通SVIP即可畅听"
        tvCancel.setOnClickListener { dismiss() }
        tvSure.setOnClickListener {
            // The popup closes before the purchase page is started, so returning from that page
            // does not show it again.
            dismiss()
            // The extras type "SVIP" and status "1" are the same pair OpenVipPopup sends when it
            // asks for SVIP.
            activity.startActivity(
                Intent(activity, VipBuyActivity::class.java).putExtra("type", "SVIP").putExtra("status", "1")
            )
        }
    }

    override fun getImplLayoutId(): Int = R.layout.duration_tips_layout1
}
