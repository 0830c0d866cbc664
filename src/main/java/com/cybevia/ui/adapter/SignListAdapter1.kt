/*
 * Binds the same sign-in entries as SignListAdapter, but tv_state always shows integralNum
 * whatever isSign is, and only the icon and background change on signing.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.SignListBean

class SignListAdapter1: BaseQuickAdapter<SignListBean, BaseViewHolder>(R.layout.item_sign_list_layout1) {
    override fun convert(holder: BaseViewHolder, item: SignListBean) {
        holder.setText(R.id.tv_state,item.integralNum)
        holder.setBackgroundResource(R.id.iv_state,if(item.isSign)R.drawable.ic_sign_suc else R.mipmap.ic_welfare_jb1)

        holder.setText(R.id.tv_day,"第${item.dayNum}天")

        holder.setBackgroundResource(R.id.item_root,if(item.isSign)R.drawable.shape_sign_list_bg1 else R.drawable.shape_sign_list_bg)
    }
}
