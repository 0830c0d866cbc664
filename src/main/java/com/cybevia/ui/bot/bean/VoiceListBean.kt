/*
 * Describes one voice option with its code, name, sex and sample text and URL, where only isSelect
 * is mutable.
 */
package com.cybevia.ui.bot.bean

data class VoiceListBean(
    val id: String,
    val sex: String,
    val testText: String,
    val voiceCode: String,
    val voiceName: String,
    val voiceTestUrl: String,
    var isSelect: Boolean
)
