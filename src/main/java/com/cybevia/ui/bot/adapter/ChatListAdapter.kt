package com.cybevia.ui.bot.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cybevia.R
import com.cybevia.ui.bot.bean.ChatMessageListBean

/**
 * 说明 与机器人聊天
 */
class ChatListAdapter : BaseProviderMultiAdapter<ChatMessageListBean>() {

    init {
        // itemType registered here，itemType Convertible
        // itemType和item布局复用在这里操作 就可以把先前注册的多个布局复用
        addItemProvider(ChatRightMessageTxtProvider()) // 记得加入后在这儿注册
        addItemProvider(ChatLeftMessageTxtProvider()) // 记得加入后在这儿注册

        addChildClickViewIds(R.id.ll_audio) // 声音播放
    }

    /**
     * Role "user" maps to 1 (right card). Any other role maps to 2 (left text card): there is no
     * image card, so a message of another msgType shows its content there too. Each value must
     * match a registered provider's itemViewType.
     */
    override fun getItemType(data: List<ChatMessageListBean>, position: Int): Int {
        // 通过数据定义itemType，itemType will be used to look for the provider
        val item = data[position]
        // 1 右侧  user
        // 2 左侧  0 文字  1 图片
        return if (item.role == "user") {
            1 // 右栏
        } else {
            if (item.msgType == 0){
                2 // 左栏 文字
            }else{
                2 // 左栏 图片：无图片卡片，按文字显示
            }
        }
    }
}
