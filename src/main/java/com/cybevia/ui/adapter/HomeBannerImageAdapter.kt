package com.cybevia.ui.adapter

import android.widget.ImageView
import com.cybevia.R
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.utils.GlideUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The subject banner of the home and mine pages: one cover image a page.
 */
class HomeBannerImageAdapter : BaseBannerAdapter<RadioSubjectBean>() {
    override fun bindData(holder: BaseViewHolder<RadioSubjectBean>, data: RadioSubjectBean?, position: Int, pageSize: Int) {
        val iv = holder.findViewById<ImageView>(R.id.iv_img)
        GlideUtils.loadImageRound(holder.itemView.context, iv, data?.coverImgUrl, 10)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_photo
}
