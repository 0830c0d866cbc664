package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.LimitBean

/** 我的页会员权益: one card per level, its name and the benefits text (vip). */
class VipMineTopAdapter : BaseQuickAdapter<LimitBean, BaseViewHolder>(R.layout.item_vip_mine_top_layout) {
    override fun convert(holder: BaseViewHolder, item: LimitBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.vip)
    }
}
