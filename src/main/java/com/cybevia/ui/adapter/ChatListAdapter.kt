/*
 * Lists chat messages in two layouts chosen by role: "user" rows get the right-hand text bubble,
 * every other role the left one, which also holds a loading placeholder and an audio bar.
 * getItemType returns 1 or 2 and each provider claims the same number as its itemViewType, so the
 * two must stay in step. Taps on ll_audio go to the caller as child clicks, and the activity then
 * refreshes one row with a string payload to swap the audio icon without a full rebind.
 */
package com.cybevia.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.ChatListBean
import com.cybevia.utils.FormatUtil
import com.cybevia.view.AudioPlayView

/**
 * 说明 旧版 AI 聊天列表：user 在右，其余在左（带语音条）
 */
class ChatListAdapter : BaseProviderMultiAdapter<ChatListBean>() {

    init {
        addItemProvider(RightProvider())
        addItemProvider(LeftProvider())
        addChildClickViewIds(R.id.ll_audio)
    }

    override fun getItemType(data: List<ChatListBean>, position: Int): Int =
        if (data[position].role == "user") 1 else 2

    private class RightProvider : BaseItemProvider<ChatListBean>() {
        override val itemViewType = 1
        override val layoutId = R.layout.item_ai_chat_message_right_txt_layout
        override fun convert(helper: BaseViewHolder, item: ChatListBean) {
            helper.setText(R.id.tv_content, item.content)
        }
    }

    private class LeftProvider : BaseItemProvider<ChatListBean>() {
        override val itemViewType = 2
        override val layoutId = R.layout.item_ai_chat_message_left_txt_layout

        override fun convert(helper: BaseViewHolder, item: ChatListBean) {
            // An empty content is the placeholder of a reply still on its way.
            val pending = item.content.isEmpty()
            helper.setText(R.id.tv_content, item.content)
            helper.setGone(R.id.tv_content, pending)
            helper.setGone(R.id.cl_loading, !pending)
            // The audio bar stays hidden while the reply is pending and when its duration is 0, so
            // a reply without audio shows text only.
            helper.setGone(R.id.ll_audio, pending || item.duration == 0L)
            helper.setText(R.id.tv_audio, FormatUtil.formatAudioTime(item.duration))
        }

        // Payloads from the activity: "loading"/"playing"/"play" set the audio icon, "txt" rebinds.
        override fun convert(helper: BaseViewHolder, item: ChatListBean, payloads: List<Any>) {
            val audioView = helper.getView<AudioPlayView>(R.id.audio_play)
            when (payloads.firstOrNull()?.toString()) {
                "loading" -> audioView.state = AudioPlayView.State.LOADING
                "playing" -> audioView.state = AudioPlayView.State.PLAYING
                "txt" -> convert(helper, item)
                else -> audioView.state = AudioPlayView.State.PLAY
            }
        }
    }
}
