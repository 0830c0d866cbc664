/*
 * Binds each server entry's name and icon into a row, passing the mine_my_bot_icon mipmap to
 * GlideUtils.loadImageRound as an extra argument after the icon URL.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.MineServerListBean
import com.cybevia.utils.GlideUtils

class MineServerListAdapter: BaseQuickAdapter<MineServerListBean, BaseViewHolder>(R.layout.item_mine_fragment_server) {
    override fun convert(holder: BaseViewHolder, item: MineServerListBean) {
        holder.setText(R.id.tv_name,item.name)
        GlideUtils.loadImageRound(
            context,holder.getView(R.id.iv_image),item.icon,0,
            R.mipmap.mine_my_bot_icon)
    }
}
