package com.cybevia.musicplayer

import com.cybevia.bean.Music
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.playqueue.PlayQueueManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CacheUtil

/**
 * What the screens call to play: the queue of episodes (a drama's series list, id [pid]), which
 * one is current, and play/pause/seek/prev/next on MusicPlayerService. A new current track is
 * announced with metaChangedEvent; a locked one (isAllowPlay false) is not played and
 * vipPauseEvent is sent instead. Call it on the main thread.
 */
object PlayManager {
    private val queue = arrayListOf<Music>()
    private var pid = ""
    private var current = -1

    init {
        MusicPlayerService.onCompletion = { playNext(isAuto = true) }
    }

    /** The queue; read both as a property and as a call. */
    val playList: List<Music>
        @JvmName("playListValue") get() = getPlayList()

    fun getPlayList(): List<Music> {
        // After a restart the queue comes back from the local store, as the screens saved it.
        if (queue.isEmpty()) {
            queue.addAll(ObjectBox.queryMusicList())
            if (current < 0) {
                current = queue.indexOfFirst { it.mid == CacheUtil.getCurrentSongId() }
            }
        }
        return queue
    }

    /** The current episode's id (mid); read both as a property and as a call. */
    val playingId: String?
        @JvmName("playingIdValue") get() = getPlayingId()

    fun getPlayingId(): String? = getPlayList().getOrNull(current)?.mid

    /** The current episode; one with a null mid when nothing was played yet. */
    fun getPlayingMusic(): Music = getPlayList().getOrNull(current) ?: Music(mid = null)

    /** Index of the current episode in the queue (0 when none). */
    fun position(): Int = current.coerceAtLeast(0)

    /** Replaces the queue with [list] and plays its [index]th episode. */
    fun play(index: Int, list: List<Music>, pid: String) {
        val playingMid = getPlayingId()
        queue.clear()
        queue.addAll(list)
        current = if (playingMid == null) -1 else queue.indexOfFirst { it.mid == playingMid }
        this.pid = pid
        play(index)
    }

    /**
     * Plays the [index]th episode of the queue, from the position saved with
     * CacheUtil.savePosition (the screens save 0, or the history's time).
     */
    fun play(index: Int) {
        val list = getPlayList()
        val music = list.getOrNull(index) ?: return
        if (!music.isAllowPlay) {
            eventViewModel.vipPauseEvent.value = music
            return
        }
        current = index
        CacheUtil.saveCurrentSongId(music.mid ?: "")
        CacheUtil.setPlayPosition(index)
        MusicPlayerService.play(music, CacheUtil.getPosition() ?: 0L)
        eventViewModel.metaChangedEvent.value = music
        eventViewModel.currentPlaySeriesTitleEvent.value = music
    }

    fun isPlaying(): Boolean = MusicPlayerService.isPlaying()

    fun isPause(): Boolean = MusicPlayerService.isPause()

    fun stop() = MusicPlayerService.stop()

    fun seekTo(ms: Int) = MusicPlayerService.seekTo(ms)

    fun getCurrentPosition(): Long = MusicPlayerService.getCurrentPosition()

    /** Pauses a playing track, resumes a paused one, and replays the current one if it stopped. */
    fun playPause() {
        when {
            MusicPlayerService.isPlaying() -> MusicPlayerService.pause()
            MusicPlayerService.isPause() -> MusicPlayerService.resume()
            current >= 0 -> play(current)
            getPlayList().isNotEmpty() -> play(0)
        }
    }

    fun next() = playNext(isAuto = false)

    fun prev() {
        val target = PlayQueueManager.getPreviousPosition(getPlayList().size, current)
        if (target < 0) return
        CacheUtil.savePosition(0L)
        play(target)
    }

    private fun playNext(isAuto: Boolean) {
        val target = PlayQueueManager.getNextPosition(isAuto, getPlayList().size, current)
        if (target < 0) return
        CacheUtil.savePosition(0L)
        play(target)
    }
}
