/*
 * Holds a label's id and name, plus a selection flag that can be changed.
 */
package com.cybevia.ui.bot.bean

data class BotLabelBean(
    val labelId: String,
    val labelName: String,
    var isSelect: Boolean
)
