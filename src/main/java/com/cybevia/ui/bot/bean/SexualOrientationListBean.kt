/*
 * Pairs an orientation id and name with isSelect, the only field that can be changed.
 */
package com.cybevia.ui.bot.bean

data class SexualOrientationListBean(
    val sexualOrientationId: String,
    val name: String,
    var isSelect: Boolean
)
