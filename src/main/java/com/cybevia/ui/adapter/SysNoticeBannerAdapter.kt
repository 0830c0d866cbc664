/*
 * Supplies banner pages that each show one notice's coverImg, cropped to fill and given rounded
 * corners. Every page uses the same layout whatever the view type.
 */
package com.cybevia.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cybevia.R
import com.cybevia.bean.NoticeBean
import com.cybevia.utils.ScreenUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class SysNoticeBannerAdapter : BaseBannerAdapter<NoticeBean>() {
    override fun bindData(
        holder: BaseViewHolder<NoticeBean>,
        data: NoticeBean?,
        position: Int,
        pageSize: Int
    ) {
        val iv_img = holder.findViewById<ImageView>(R.id.iv_img)
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; the
        // radius is 16 dp converted to pixels for the item's context.
        val requestOptions = RequestOptions()
            .transform(
                CenterCrop(),
                RoundedCorners(ScreenUtil.dip2px(holder.itemView.context, 16f))
            )
        // data may be null, in which case a null model is handed to Glide.
        Glide.with(holder.itemView.context).load(data?.coverImg).apply(requestOptions)
            .into(iv_img)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_sys_notice_banner
    }
}
