/*
 * Holds one line's id, domain and service, with a mutable isChoose flag.
 */
package com.cybevia.bean

data class CdnBean(
    val lineId: String,
    val lineDomain: String,
    val service: String,
    var isChoose: Boolean
)
