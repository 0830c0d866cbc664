/*
 * Shows each suggested reply as one line of text. Whole-row taps reach the item click listener,
 * and iv_edit taps reach the child click listener registered in init.
 */
package com.cybevia.ui.bot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R

/**
 * 说明 聊天页底部推荐回复：点整行发送，点编辑图标放进输入框
 */
class ChatDetailsBottomTextListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_details_bottom_text_layout) {

    init {
        addChildClickViewIds(R.id.iv_edit)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content, item)
    }
}
