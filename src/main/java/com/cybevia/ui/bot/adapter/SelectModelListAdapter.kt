/*
 * Binds each GetModelListBean to a model row with a rounded avatar, the service and model names,
 * the summary and remark, and a stroke overlay that is shown only while isSelect is true.
 */
package com.cybevia.ui.bot.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.ui.bot.bean.GetModelListBean
import com.cybevia.utils.GlideUtils

class SelectModelListAdapter :
    BaseQuickAdapter<GetModelListBean, BaseViewHolder>(R.layout.item_model_list_layout) {
    override fun convert(holder: BaseViewHolder, item: GetModelListBean) {
        GlideUtils.loadImageRound(
            context,
            holder.getView<ImageView>(R.id.iv_avatar),
            item.modelAvatarUrl, 0,
        )
        holder.setText(R.id.tv_name_en, item.service)
        holder.setText(R.id.tv_name_zh, item.modelName)
        holder.setText(R.id.tv_desc, item.summary)
        holder.setText(R.id.tv_remark, item.remark)
        holder.setVisible(R.id.iv_bg_stroke, item.isSelect)

        val view = holder.getView<ConstraintLayout>(R.id.cl_root)
        // Only the last row gets 64dp of bottom padding; with five items, that is the row at
        // position 4. Other rows are reset to zero because holders are reused.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            view.setPadding(0, 0, 0, DensityUtil.dip2px(context, 64f))
        } else {
            view.setPadding(0, 0, 0, 0)
        }
    }
}
