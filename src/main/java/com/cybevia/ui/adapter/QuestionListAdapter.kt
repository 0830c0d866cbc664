/*
 * Binds feedback entries to list rows showing the entry text, the newest reply, an unread dot and
 * a status label. A payload-carrying partial refresh only updates the dot, so changing isRead and
 * notifying with a payload avoids rebinding the whole row.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ProblemFeedBackListBean

class QuestionListAdapter : BaseQuickAdapter<ProblemFeedBackListBean, BaseViewHolder>(R.layout.item_question_list_layout) {
    override fun convert(holder: BaseViewHolder, item: ProblemFeedBackListBean) {
        holder.setText(R.id.tv_name,item.detailContent)
        // The last element of replyVoList is treated as the latest reply; an empty list clears the
        // text so a recycled row does not keep an earlier reply.
        if(item.replyVoList.isNotEmpty()){
            holder.setText(R.id.tv_time,item.replyVoList[item.replyVoList.size -1].replyContent)
        }else{
            holder.setText(R.id.tv_time,"")
        }
        // The dot is hidden when isRead equals 0 and shown for any other value.
        holder.setGone(R.id.iv_red,item.isRead == 0)
        // A state of 0 shows the orange in-progress label; every other state value shows the grey
        // finished label.
        if(item.state == 0){
            holder.setText(R.id.tv_comment,"处理中")
            holder.setTextColor(R.id.tv_comment,context.resources.getColor(R.color.color_FE8424))
        }else{
            holder.setText(R.id.tv_comment,"已处理")
            holder.setTextColor(R.id.tv_comment,context.resources.getColor(R.color.color_BBBBBB))
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProblemFeedBackListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list means a full rebind, which goes through the two-argument convert
        // instead.
        if(payloads.isNotEmpty()){
            holder.setGone(R.id.iv_red,item.isRead == 0)
        }
    }
}
