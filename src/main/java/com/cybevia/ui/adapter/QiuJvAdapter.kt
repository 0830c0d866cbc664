package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ProblemFeedBackListBean

class QiuJvAdapter: BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_new_qiujv_fragment_layout) {
    override fun convert(holder: BaseViewHolder, item: ProblemFeedBackListBean) {
        holder.setText(R.id.tv_name,item.detailContent)
        holder.setText(R.id.tv_time,item.createTime)
        holder.setText(R.id.tv_status,item.planStateStr)
        // The red dot is gone when isRead is 0 and visible otherwise.
        holder.setGone(R.id.iv_red,item.isRead == 0)
        holder.setText(R.id.tv_num,"${item.replyVoList.size}")
        // The last entry in replyVoList gives the title; an empty list clears it.
        if(item.replyVoList.isNotEmpty()){
            holder.setText(R.id.tv_title,item.replyVoList[item.replyVoList.size -1].replyContent)
        }else{
            holder.setText(R.id.tv_title,"")
        }

        // A planState of 0 is grey; any other value uses the accent colour.
        holder.setTextColor(R.id.tv_status,if(item.planState == 0)context.getColor(R.color.color_686868) else context.getColor(R.color.color_ff4374)  )
    }
}
