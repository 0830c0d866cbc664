/*
 * Binds each banner page by loading the item's imageUrl into iv_img with Glide, cropped to fill
 * and with corners rounded by 8dp converted to pixels for the current screen.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cybevia.R
import com.cybevia.bean.MiniListBean
import com.cybevia.utils.ScreenUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** The play page's small banner: one picture a page; the page click is the caller's. */
class DramaDetailsBannerImageAdapter : BaseBannerAdapter<MiniListBean>() {
    override fun bindData(
        holder: BaseViewHolder<MiniListBean>,
        data: MiniListBean?,
        position: Int,
        pageSize: Int
    ) {
        val ivImg = holder.findViewById<ImageView>(R.id.iv_img)
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view, not on the source.
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(holder.itemView.context, 8f)))
        Glide.with(holder.itemView.context).load(data?.imageUrl).apply(options).into(ivImg)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_photo
}
