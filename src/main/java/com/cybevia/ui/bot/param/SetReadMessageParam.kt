package com.cybevia.ui.bot.param

/**
 * 已读参数
 */
data class SetReadMessageParam(
    val messageIds: MutableList<String>
)
