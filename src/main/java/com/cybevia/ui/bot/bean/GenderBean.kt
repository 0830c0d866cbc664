/*
 * Pairs a gender title with a selection flag that can be changed.
 */
package com.cybevia.ui.bot.bean

data class GenderBean(
    val title: String,
    var isSelect: Boolean
)
