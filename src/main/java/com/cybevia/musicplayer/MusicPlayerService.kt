/*
 * play() tears down any previous MediaPlayer, picks a source and prepares it asynchronously. The
 * prepared callback seeks, applies the cached speed, starts playback and begins a 500 ms tick loop
 * on a main-looper handler. Each tick pushes position and duration to the progress listeners and
 * saves the drama's watch position at most every 5 s; pause, stop and natural completion save it
 * too. The prepared and playing flags gate the control methods, and release() resets them together
 * with the player. Callbacks from a MediaPlayer that a later play() has replaced are ignored by
 * comparing it with the current player.
 */
package com.cybevia.musicplayer

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.cybevia.StatusChangedEvent
import com.cybevia.bean.Music
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.playback.PlayProgressListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.objectbox.WatchDramaBean
import com.cybevia.utils.CacheUtil
import java.io.File
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * The playback engine: one android.media.MediaPlayer for the whole process. Nothing starts it as
 * an Android service; PlayManager drives it and the screens hear from it through EventViewModel
 * (metaChangedEvent from PlayManager, statusChangedEvent, seekbarCompleteEvent, dramaPauseEvent)
 * and the progress listeners. Call it on the main thread.
 */
object MusicPlayerService {
    /**
     * Duplicate adds are skipped; notifyProgress iterates a copy, so a listener may remove itself
     * during its callback.
     */
    private val listeners = arrayListOf<PlayProgressListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var prepared = false
    /**
     * playing is only set true after prepared, and release() clears both together.
     */
    private var playing = false
    private var bufferPercent = 0L
    private var playingMusic: Music? = null
    /**
     * Wall-clock ms of the last save; tick saves again only when more than 5000 ms have passed
     * since it.
     */
    private var lastWatchSave = 0L

    /** Called when a track ends by itself (PlayManager moves on by the play mode). */
    internal var onCompletion: (() -> Unit)? = null

    @JvmStatic
    fun getInstance(): MusicPlayerService = this

    @JvmStatic
    fun addProgressListener(listener: PlayProgressListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @JvmStatic
    fun removeProgressListener(listener: PlayProgressListener) {
        listeners.remove(listener)
    }

    /** Opens the track and starts it at [startAt] ms once prepared. */
    internal fun play(music: Music, startAt: Long) {
        // Releasing first stops the old player and its tick, so only one MediaPlayer exists at a
        // time.
        release()
        playingMusic = music
        val source = sourceOf(music)
        // With no source no player is created; postStatus then reports isPrepared true and
        // isPlaying false, because player is null.
        if (source.isNullOrEmpty()) {
            LogUtils.debugInfo("MusicPlayerService", "no address for ${music.mid}")
            postStatus()
            return
        }
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        mediaPlayer.setOnPreparedListener { mp ->
            if (mp !== player) return@setOnPreparedListener
            prepared = true
            // The start point is used only inside (0, duration): startAt 90000 on a 60000 ms track
            // starts from 0.
            if (startAt > 0 && startAt < mp.duration) mp.seekTo(startAt.toInt())
            applySpeed(CacheUtil.getSpeed())
            mp.start()
            playing = true
            postStatus()
            tick()
        }
        mediaPlayer.setOnCompletionListener { mp ->
            if (mp !== player) return@setOnCompletionListener
            // The finished drama's saved position becomes 0.
            saveWatch(0L)
            playing = false
            postStatus()
            // Runs last because it may call play(), which releases this player.
            onCompletion?.invoke()
        }
        mediaPlayer.setOnSeekCompleteListener { mp ->
            if (mp !== player) return@setOnSeekCompleteListener
            eventViewModel.seekbarCompleteEvent.value = true
            notifyProgress()
        }
        mediaPlayer.setOnBufferingUpdateListener { mp, percent ->
            if (mp !== player) return@setOnBufferingUpdateListener
            bufferPercent = percent.toLong()
        }
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            LogUtils.debugInfo("MusicPlayerService", "error $what/$extra on ${music.mid}")
            if (mp === player) {
                release()
                postStatus()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            true
        }
        try {
            mediaPlayer.setDataSource(source)
            // Posted while preparing, with player set and prepared false, so screens see
            // isPrepared false until onPrepared.
            postStatus()
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            LogUtils.debugInfo("MusicPlayerService", "cannot open $source: $e")
            release()
            postStatus()
        }
    }

    /** A finished download of the track plays from its file; otherwise the first address given. */
    private fun sourceOf(music: Music): String? {
        // The file path is read from the record's lyric field and used only while the file still
        // exists; otherwise the first non-empty address is taken in the listed order, and null
        // comes back when all are empty.
        val local = ObjectBox.queryDownMusicList().find { it.mid == music.mid && it.downStatus == 2 }?.lyric
        if (!local.isNullOrEmpty() && File(local).exists()) return local
        return listOf(music.localURl, music.uri, music.url, music.downUrl, music.data, music.m3u8Url, music.m3u8, music.hlsUrl)
            .firstOrNull { !it.isNullOrEmpty() }
    }

    fun isPlaying(): Boolean = playing

    /** A track is loaded and prepared but not running. */
    fun isPause(): Boolean = prepared && !playing

    fun isPrepared(): Boolean = prepared

    fun pause() {
        val mp = player ?: return
        if (!prepared || !playing) return
        mp.pause()
        playing = false
        // The resume point is stored at the moment of pausing, not only on the next tick.
        saveWatch(getCurrentPosition())
        postStatus()
        eventViewModel.dramaPauseEvent.value = true
    }

    fun resume() {
        val mp = player ?: return
        // Only a prepared, paused track resumes; the speed is applied again because setSpeed
        // caches a new value without applying it while paused.
        if (!prepared || playing) return
        applySpeed(CacheUtil.getSpeed())
        mp.start()
        playing = true
        postStatus()
        // Restarts the loop that tick ended once playing went false.
        tick()
    }

    fun stop() {
        // Saves only when a prepared track exists, since the position reads 0 otherwise.
        if (playingMusic != null && prepared) saveWatch(getCurrentPosition())
        release()
        postStatus()
        eventViewModel.dramaPauseEvent.value = true
    }

    fun seekTo(ms: Int) {
        val mp = player ?: return
        if (!prepared) return
        // Clamps to [0, duration]; coerceAtLeast keeps the range valid when duration is negative.
        // Example: -500 becomes 0, and 99999 on a 60000 ms track becomes 60000.
        mp.seekTo(ms.coerceIn(0, mp.duration.coerceAtLeast(0)))
    }

    fun getCurrentPosition(): Long = if (prepared) player?.currentPosition?.toLong() ?: 0L else 0L

    fun getDuration(): Long = if (prepared) player?.duration?.toLong() ?: 0L else 0L

    /**
     * Sets the playback speed (0.5 to 2) and keeps it for the next tracks. The engine can only
     * change speed on API 23+ while a track plays; false when it could not apply it.
     */
    fun setSpeed(speed: Float): Boolean {
        // Cached first, so the next track starts at this speed even when it cannot be applied now.
        CacheUtil.setSpeed(speed)
        if (!playing) return false
        return applySpeed(speed)
    }

    private fun applySpeed(speed: Float): Boolean {
        val mp = player ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        return try {
            // On MediaPlayer a non-zero speed also starts playback, so this runs only right before
            // start() or while already playing.
            mp.playbackParams = PlaybackParams().setSpeed(speed)
            true
        } catch (e: Exception) {
            LogUtils.debugInfo("MusicPlayerService", "speed $speed not applied: $e")
            false
        }
    }

    private fun release() {
        // Cancels a pending tick first, so no tick reads a released player.
        handler.removeCallbacks(tickRunnable)
        player?.let {
            try {
                it.reset()
                it.release()
            } catch (e: Exception) {
                // already released
            }
        }
        player = null
        prepared = false
        playing = false
        bufferPercent = 0
    }

    private fun postStatus() {
        eventViewModel.statusChangedEvent.value = StatusChangedEvent(
            isPrepared = prepared || player == null, isPlaying = playing, percent = bufferPercent
        )
    }

    private val tickRunnable = Runnable { tick() }

    private fun tick() {
        // Removing first leaves at most one tick pending, even when both onPrepared and resume
        // call tick.
        handler.removeCallbacks(tickRunnable)
        if (!playing) return
        notifyProgress()
        // The history keeps where each drama stopped, so the player can resume it later.
        if (System.currentTimeMillis() - lastWatchSave > 5000) saveWatch(getCurrentPosition())
        // With 500 ms ticks, the 5 s save above runs about every tenth tick.
        handler.postDelayed(tickRunnable, 500)
    }

    private fun notifyProgress() {
        val progress = getCurrentPosition()
        val max = getDuration()
        listeners.toList().forEach { it.onProgressUpdate(progress, max) }
    }

    private fun saveWatch(position: Long) {
        val music = playingMusic ?: return
        // Falls back to album when dramaId is null or empty; with neither, nothing is saved.
        val dramaId = music.dramaId?.takeIf { it.isNotEmpty() } ?: music.album ?: return
        if (dramaId.isEmpty()) return
        lastWatchSave = System.currentTimeMillis()
        ObjectBox.saveWatch(WatchDramaBean(dramaId, position))
    }
}
