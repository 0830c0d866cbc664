/*
 * Binds a user's chat message card by writing the message content into tv_content, coloured by
 * StringUtils.getColoredText with the b31e1e1e colour, and showing a null content as empty text.
 * ChatListAdapter sends messages whose role is "user" here through view type 1.
 */
package com.cybevia.ui.bot.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.ui.bot.bean.ChatMessageListBean
import com.cybevia.utils.StringUtils

/**
 *说明 bot 右侧消息卡片
 */
class ChatRightMessageTxtProvider : BaseItemProvider<ChatMessageListBean>() {
    override val itemViewType: Int
        // 相同类型的item布局 可以复用约束 item可以设置此类型和下面的布局 复用item布局
        // Used to represent different layouts of itemCard
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_ai_chat_message_right_txt_layout

    override fun convert(helper: BaseViewHolder, data: ChatMessageListBean) {
        helper.setText(R.id.tv_content, StringUtils.getColoredText(data.content ?: "", ContextCompat.getColor(context, R.color.b31e1e1e)))
    }
}
