package com.cybevia.bean

/**
 * 状态（收藏等）
 * state 0 means off; data is the new state after a toggle.
 */
data class StateBean(
    var state: Int = 0,
    var data: Boolean? = null
) {
    /** Collect query: the drama is in the user's collection. */
    var all: Boolean = false
}
