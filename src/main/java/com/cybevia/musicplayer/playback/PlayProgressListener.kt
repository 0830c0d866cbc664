package com.cybevia.musicplayer.playback

/** Told the playing track's position and length (ms) while it plays, about twice a second. */
interface PlayProgressListener {
    fun onProgressUpdate(progress: Long, max: Long)
}
