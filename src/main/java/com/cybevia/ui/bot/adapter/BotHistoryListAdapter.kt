package com.cybevia.ui.bot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.BotChatMessageListBean
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.GlideUtils

class BotHistoryListAdapter :BaseQuickAdapter<BotChatMessageListBean, BaseViewHolder>(R.layout.item_bot_history_layout),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BotChatMessageListBean) {
        GlideUtils.loadCircleAvatar(context,holder.getView(R.id.iv_avatar),item.avatarUrl)
        holder.setText(R.id.tv_name,item.botName)
        holder.setText(R.id.tv_desc,item.lastMsg)
        holder.setText(R.id.tv_time,FormatUtil.formatBotTime(item.lastMsgTime))
        // The count is written even when it is zero; the next line hides the badge in that case.
        holder.setText(R.id.tv_num,item.unReadNum.toString())
        holder.setVisible(R.id.tv_num,item.unReadNum>0)
    }

    /**
     * When a payload is given, this refreshes only the badge visibility from the current
     * unReadNum; the count text is left as bound.
     */
    override fun convert(holder: BaseViewHolder, item: BotChatMessageListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if(payloads.isNotEmpty()){
            holder.setVisible(R.id.tv_num,item.unReadNum>0)
        }
    }
}
