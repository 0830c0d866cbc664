package com.cybevia.view.pop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.utils.ToastUtils

/**
 * 邀请海报: the invite poster at [picUrl], which the user can save to the album.
 */
class ShowShareImgPopup1(context: Context, private val picUrl: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.show_img_share_pop_layout

    override fun onCreate() {
        super.onCreate()
        val ivImage = findViewById<ImageView>(R.id.iv_image)
        Glide.with(context).load(picUrl).into(ivImage)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Only a poster that has loaded can be saved.
            val bitmap = (ivImage.drawable as? BitmapDrawable)?.bitmap
            if (bitmap == null) {
                ToastUtils.makeText("海报还没有加载好")
            } else {
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                    ToastUtils.makeText("已保存到相册")
                    dismiss()
                } else {
                    ToastUtils.makeText("保存失败")
                }
            }
        }
    }
}
