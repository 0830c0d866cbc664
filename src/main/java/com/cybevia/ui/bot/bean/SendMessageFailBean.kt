/*
 * Immutable record that pairs an Int code and message with a uuid for a failed send.
 */
package com.cybevia.ui.bot.bean

data class SendMessageFailBean(
    val code: Int,
    val uuid: String,
    val msg: String
)
