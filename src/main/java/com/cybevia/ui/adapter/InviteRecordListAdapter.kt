package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.InviteRecordListBean
import com.cybevia.utils.GlideUtils

/** 邀请记录: each invited friend and the SVIP days it gave; tv_receive claims days not yet taken. */
class InviteRecordListAdapter :
    BaseQuickAdapter<InviteRecordListBean, BaseViewHolder>(R.layout.item_invite_record_list) {

    init {
        addChildClickViewIds(R.id.tv_receive)
    }

    override fun convert(holder: BaseViewHolder, item: InviteRecordListBean) {
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.avatar, R.drawable.ic_head)
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_desc, "+${item.vipDays}天SVIP")
        // State 0: waiting to be claimed; anything else has been claimed.
        holder.setText(R.id.tv_receive, if (item.state == 0) "领取" else "已领取")
        holder.getView<android.view.View>(R.id.tv_receive).isEnabled = item.state == 0
    }
}
