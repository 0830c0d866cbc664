/*
 * Offers two ways past a locked episode: open the needed membership, or pay for this one episode
 * through the caller's zhudou callback. onCreate works out the membership type once and uses it
 * for the texts and for the purchase-page extras. Closing, opening the membership and paying each
 * dismiss the popup.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.ui.user.VipBuyActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A locked episode was tapped: open [type] ("VIP" or "SVIP"; empty means VIP) on the VIP purchase
 * page, or buy the one episode with bamboo beans (the caller's zhudou callback). [permission] 2
 * asks for SVIP whatever [type] says.
 */
class OpenVipPopup(val activity: AppCompatActivity, val type: String, val permission: Int) :
    BaseCenterDialogViewModel<BaseViewModel>(activity) {

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val tvOpenVip by lazy { findViewById<TextView>(R.id.tv_open_vip) }
    private val tvOpenZhudou by lazy { findViewById<TextView>(R.id.tv_open_zhudou) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    private var zhudouCallBack: (() -> Unit)? = null

    fun setZhudouCallBack(callBack: () -> Unit) {
        zhudouCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        // permission 2 or type "SVIP" gives SVIP, and anything else gives VIP. For example,
        // permission 2 with type "VIP" gives SVIP, and permission 1 with type "" gives VIP.
        val vipType = if (permission == 2 || type == "SVIP") "SVIP" else "VIP"
        tvTitle.text = "本集为${vipType}专享"
        tvContent.text = "开通${vipType}，全部${vipType}剧集免费听"
        tvOpenVip.text = "开通$vipType"
        ivClose.setOnClickListener { dismiss() }
        tvOpenVip.setOnClickListener {
            dismiss()
            // The status extra follows vipType: "1" for SVIP and "0" for VIP.
            activity.startActivity(
                Intent(activity, VipBuyActivity::class.java).putExtra("type", vipType)
                    .putExtra("status", if (vipType == "SVIP") "1" else "0")
            )
        }
        // The popup closes before the callback runs; with no callback set, this button only closes
        // it.
        tvOpenZhudou.setOnClickListener {
            dismiss()
            zhudouCallBack?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_open_vip_layout
}
