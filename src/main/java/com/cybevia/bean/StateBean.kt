package com.cybevia.bean

/**
 * 状态（收藏等）
 * state 0 means off; data is the new state after a toggle.
 */
data class StateBean(
    var state: Int = 0,
    var data: Boolean? = null
)
