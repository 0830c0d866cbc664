/*
 * Describes one level between startValue and endValue; the isCurrent flag can be changed.
 */
package com.cybevia.ui.bot.bean

data class BotLevelListBean(
    val endValue: Int,
    val id: String,
    val levelName: String,
    val iconUrl: String,
    val startValue: Int,
    var isCurrent: Boolean
)
