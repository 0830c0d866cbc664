package com.cybevia.ext

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.bean.Music
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.PlayManager
import com.cybevia.musicplayer.playqueue.PlayQueueManager
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ToastUtils

/**
 * Shows the play mode on the mode button; with [isChange] it first moves to the next mode and
 * says which one it is.
 */
fun ImageView.updatePlayMode(isChange: Boolean) {
    if (isChange) {
        PlayQueueManager.updatePlayMode()
        ToastUtils.makeText(PlayQueueManager.getPlayModeName())
    }
    setImageResource(
        when (PlayQueueManager.playModeId) {
            PlayQueueManager.PLAY_MODE_REPEAT -> R.drawable.ic_repeat_one
            PlayQueueManager.PLAY_MODE_RANDOM -> R.drawable.ic_shuffle
            else -> R.drawable.ic_repeat
        }
    )
}

/** Same as [ImageView.updatePlayMode], for callers that pass the view. */
@JvmName("updatePlayModeOf")
fun updatePlayMode(view: ImageView, isChange: Boolean) = view.updatePlayMode(isChange)

/**
 * Puts the bottom player bar into [container]: the playing episode's cover and name and a
 * play/pause button; a tap on the bar opens the player screen. It follows the player's events
 * while [activity] lives.
 */
fun showMusicBottom(activity: AppCompatActivity, container: ViewGroup) {
    container.removeAllViews()
    val bar = LayoutInflater.from(activity).inflate(R.layout.music_bottom_pop, container, false)
    container.addView(bar)
    val cover = bar.findViewById<ImageView>(R.id.iv_cover)
    val title = bar.findViewById<TextView>(R.id.tv_title)
    val playPause = bar.findViewById<ImageView>(R.id.iv_play_pause)

    fun show(music: Music) {
        title.text = music.name?.takeIf { it.isNotEmpty() } ?: music.title?.takeIf { it.isNotEmpty() } ?: "还没有播放数据"
        GlideUtils.loadImageRound(activity, cover, music.coverImgUrl?.takeIf { it.isNotEmpty() } ?: music.coverBig, 8)
    }

    fun showStatus(isPlaying: Boolean) {
        playPause.setImageResource(if (isPlaying) R.drawable.ic_player_pause else R.drawable.ic_player_play)
    }
    show(PlayManager.getPlayingMusic())
    showStatus(PlayManager.isPlaying())
    eventViewModel.metaChangedEvent.observeInActivity(activity) { show(it) }
    eventViewModel.statusChangedEvent.observeInActivity(activity) { showStatus(it.isPlaying) }
    playPause.setOnClickListener { PlayManager.playPause() }
    bar.setOnClickListener { openPlayer(activity) }
}

private fun openPlayer(activity: Activity) {
    val music = PlayManager.getPlayingMusic()
    if (music.mid.isNullOrEmpty()) {
        ToastUtils.makeText("还没有播放数据!")
        return
    }
    // Named by class name so this file does not depend on the player screen's file.
    activity.startActivity(
        Intent().setClassName(activity, "com.cybevia.ui.drama.DramaSeriesNewPlayActivity")
            .putExtra("dramaSeriesId", music.mid).putExtra("history", true)
    )
}
