/*
 * Binds a non-user chat message card, switching it between a waiting state with loading dots, the
 * message text, and an audio row showing a formatted duration. The full convert builds the whole
 * card from the bean. The payload convert handles partial refreshes: the first payload names
 * either an audio player state or "txt", which redraws the growing text without a full rebind.
 * Both paths use the same two fields to decide what is shown: an empty content means the answer is
 * still pending, and a non-zero duration shows the audio row.
 */
package com.cybevia.ui.bot.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.ui.bot.bean.ChatMessageListBean
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.StringUtils
import com.cybevia.view.AudioPlayView
import com.cybevia.view.LoadingDotsView
import me.hgj.jetpackmvvm.util.LogUtils

/**
 *说明 bot 左侧消息卡片
 */
class ChatLeftMessageTxtProvider : BaseItemProvider<ChatMessageListBean>() {
    /**
     * Must equal the value ChatListAdapter.getItemType returns for non-user messages (2), or those
     * rows find no provider.
     */
    override val itemViewType: Int
        // 相同类型的item布局 可以复用约束 item可以设置此类型和下面的布局 复用item布局
        // Used to represent different layouts of itemCard
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_ai_chat_message_left_txt_layout

    override fun convert(helper: BaseViewHolder, data: ChatMessageListBean) {
        // Text is set before the branches below, so even a pending card carries its text; a null
        // content is shown as an empty string.
        helper.setText(R.id.tv_content, StringUtils.getColoredText(data.content ?: "", ContextCompat.getColor(context, R.color.b31e1e1e)))
        val loadingView = helper.getView<LoadingDotsView>(R.id.loading_view)
        // Auto-start is switched off and the dots are stopped first, so a recycled holder starts
        // every bind from a stopped state and only the branch below decides whether they run.
        loadingView.setAutoStartOnVisible(false)
        loadingView.stopAnimation()
        // Only an exact empty string counts as pending; a null content fails this test and takes
        // the text branch, showing empty text.
        if (data.content == ""){
            // 等待获取回答中 启动动画
            helper.itemView.post {
                LogUtils.debugInfo("ChatLeftMessageTxtProvider", "开启动画")
                loadingView.startAnimation()
            }
            helper.setVisible(R.id.cl_loading, true)
            helper.setGone(R.id.ll_audio, true)
            helper.setGone(R.id.tv_content, true)
        }else{
            // 停止动画
            helper.itemView.post {
                LogUtils.debugInfo("ChatLeftMessageTxtProvider", "停止动画")
                loadingView.stopAnimation()
            }
            helper.setGone(R.id.cl_loading, true)
            // This is overridden just below by the duration check, which has the final say on
            // ll_audio.
            helper.setVisible(R.id.ll_audio, true)
            helper.setVisible(R.id.tv_content, true)
        }
        val contentView = helper.getView<TextView>(R.id.tv_content)
        // Example: a duration of 0 hides the audio row, and any other value shows it with the text
        // from FormatUtil.formatAudioTime. The padding is 10dp on every side in both branches.
        if (data.duration != 0L){
            helper.setVisible(R.id.ll_audio, true)
            helper.setText(R.id.tv_audio, FormatUtil.formatAudioTime(data.duration ?: 0L))
            contentView.setPadding(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
        }else{
            helper.setGone(R.id.ll_audio, true)
            contentView.setPadding(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
        }
    }

    /**
     * Partial bind for item updates that carry a payload; only the first payload is read, through
     * toString().
     */
    override fun convert(helper: BaseViewHolder, data: ChatMessageListBean, payloads: List<Any>) {
        // 处理 增量显示内容
        super.convert(helper, data, payloads)
        if (payloads.isNotEmpty()){
            val msgStatus = payloads[0].toString() // 消息当前状态
            val audioView = helper.getView<AudioPlayView>(R.id.audio_play)

            // "playing", "play" and "loading" set the matching AudioPlayView state; any
            // unrecognised value falls back to PLAY.
            when (msgStatus){
                "playing" ->  audioView.setState(AudioPlayView.State.PLAYING)
                "play" ->  audioView.setState(AudioPlayView.State.PLAY)
                "loading" ->  audioView.setState(AudioPlayView.State.LOADING)
                "txt" ->{
                    val contentView = helper.getView<TextView>(R.id.tv_content)
                    // While the answer is still empty, this shows loading_view, hides the audio
                    // row and text, and returns without starting the dots.
                    if (data.content == ""){
                        helper.setVisible(R.id.loading_view, true)
                        helper.setGone(R.id.ll_audio, true)
                        helper.setGone(R.id.tv_content, true)
                        return
                    }else{
                        // Redraws the text as it grows without the full convert, then applies the
                        // same audio-row rule as the full bind.
                        helper.setText(R.id.tv_content, StringUtils.getColoredText(data.content ?: "", ContextCompat.getColor(context, R.color.b31e1e1e)))

                        if (data.duration != 0L){

                            helper.setVisible(R.id.ll_audio, true)
                            helper.setText(R.id.tv_audio, FormatUtil.formatAudioTime(data.duration ?: 0L))
                            contentView.setPadding(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                        }else{
                            helper.setGone(R.id.ll_audio, true)
                            contentView.setPadding(ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(10f))
                        }
                        LogUtils.debugInfo("ChatLeftMessageTxtProvider", "刷新停止动画")
                        // Once text is present, the dots are stopped here directly rather than
                        // through a posted runnable as in the full convert.
                        helper.getView<LoadingDotsView>(R.id.loading_view).stopAnimation()
                        helper.setGone(R.id.cl_loading, true)
                        // Set after the duration check, so ll_audio stays gone when
                        // duration is 0.
                        helper.setGone(R.id.ll_audio, data.duration == 0L)
                        helper.setVisible(R.id.tv_content, true)
                    }
                }
                else -> audioView.setState(AudioPlayView.State.PLAY)
            }
        }
    }
}
