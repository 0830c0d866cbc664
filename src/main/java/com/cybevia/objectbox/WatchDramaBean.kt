package com.cybevia.objectbox

/** A drama's listening progress kept on the device: where it stopped, in ms. */
data class WatchDramaBean(
    var dramaId: String? = "",
    var currentPlayTime: Long? = 0L
)
