/*
 * Binds voice options with a name, a sex label and a background coloured by selection, and lets a
 * partial update change only the play control. A full bind runs the two-argument convert. A notify
 * call that carries a payload runs the three-argument one, so playback state can change while
 * text, padding and background keep their last values.
 */
package com.cybevia.ui.bot.adapter

import android.graphics.Color

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.ui.bot.bean.VoiceListBean
import com.cybevia.view.AudioPlayView

class SelectVoiceListAdapter : BaseQuickAdapter<VoiceListBean, BaseViewHolder>(R.layout.item_select_voice_layout) {
    init {
        // Registers the play control with the adapter's child-click listener, which tells the host
        // which row's audio was tapped.
        addChildClickViewIds(R.id.audio_play)
    }

    override fun convert(holder: BaseViewHolder, item: VoiceListBean) {
        holder.setText(R.id.tv_name, item.voiceName)
        holder.setText(R.id.tv_sex, item.sex)

        val view = holder.getView<ConstraintLayout>(R.id.cl_root)
        // The last row gets 12dp of bottom padding, and the others are reset to zero for reused
        // holders.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            view.setPadding(0, 0, 0, DensityUtil.dip2px(context, 12f))
        } else {
            view.setPadding(0, 0, 0, 0)
        }
        holder.getView<SuperTextView>(R.id.tv_bg).setSolid(Color.parseColor(if (item.isSelect) "#FFFE576F" else "#FF323540"))
    }

    override fun convert(helper: BaseViewHolder, item: VoiceListBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read. Any string other than the three known states falls
            // back to PLAY.
            when (payloads[0].toString()) {
                "playing" -> {
                    helper.getView<AudioPlayView>(R.id.audio_play).setState(AudioPlayView.State.PLAYING)
                }

                "play" -> {
                    helper.getView<AudioPlayView>(R.id.audio_play).setState(AudioPlayView.State.PLAY)
                }

                "loading" -> {
                    helper.getView<AudioPlayView>(R.id.audio_play).setState(AudioPlayView.State.LOADING)
                }

                else -> {
                    helper.getView<AudioPlayView>(R.id.audio_play).setState(AudioPlayView.State.PLAY)
                }
            }
        }
    }
}
