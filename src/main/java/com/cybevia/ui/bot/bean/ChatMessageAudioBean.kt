/*
 * Carries an audio duration, which defaults to zero when not supplied.
 */
package com.cybevia.ui.bot.bean

data class ChatMessageAudioBean(
    val duration: Long=0L
)
