package com.cybevia.musicplayer.playqueue

import com.cybevia.utils.CacheUtil

/**
 * The play mode of the queue: what follows a track and what next/prev pick. Kept in the cache so
 * it survives a restart.
 */
object PlayQueueManager {
    /** 列表循环 */
    const val PLAY_MODE_LOOP = 0
    /** 单曲循环 */
    const val PLAY_MODE_REPEAT = 1
    /** 随机播放 */
    const val PLAY_MODE_RANDOM = 2

    var playModeId: Int
        get() = CacheUtil.getPlayMode() ?: PLAY_MODE_LOOP
        set(value) = CacheUtil.savePlayMode(value)

    /** Switches to the next mode in the order loop → repeat → random → loop. */
    fun updatePlayMode(): Int {
        playModeId = (playModeId + 1) % 3
        return playModeId
    }

    fun getPlayModeName(mode: Int = playModeId): String = when (mode) {
        PLAY_MODE_REPEAT -> "单曲循环"
        PLAY_MODE_RANDOM -> "随机播放"
        else -> "列表循环"
    }

    /** The index after [current] in a queue of [size]; a repeated track moves on when asked. */
    fun getNextPosition(isAuto: Boolean, size: Int, current: Int): Int {
        if (size <= 0) return -1
        return when (playModeId) {
            PLAY_MODE_REPEAT -> if (isAuto) current else (current + 1) % size
            PLAY_MODE_RANDOM -> (0 until size).random()
            else -> (current + 1) % size
        }
    }

    fun getPreviousPosition(size: Int, current: Int): Int {
        if (size <= 0) return -1
        return when (playModeId) {
            PLAY_MODE_RANDOM -> (0 until size).random()
            else -> if (current <= 0) size - 1 else current - 1
        }
    }
}
