package com.cybevia.view.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R

/**
 * 二维码弹窗: a QR image ([url]) from the config with its caption ([txt], e.g. the group number).
 */
class EwmImgPopup(context: Context, private val url: String, private val txt: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.ewm_img_layout

    override fun onCreate() {
        super.onCreate()
        Glide.with(context).load(url).into(findViewById<ImageView>(R.id.iv_image))
        findViewById<TextView>(R.id.tv_title).text = txt
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
    }
}
