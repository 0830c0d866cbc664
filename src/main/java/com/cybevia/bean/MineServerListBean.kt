/*
 * Immutable server entry value; botId defaults to null when a caller omits it.
 */
package com.cybevia.bean

data class MineServerListBean(
    val flag: Int,
    val name: String,
    val icon: String,
    val url: String,
    val code: String,
    val botId: String? = null
)
