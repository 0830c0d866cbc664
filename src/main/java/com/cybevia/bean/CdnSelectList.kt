/*
 * Same four fields as CdnBean in another order; isChoose can change in place.
 */
package com.cybevia.bean

data class CdnSelectList(
    val lineDomain: String,
    val lineId: String,
    val service: String,
    var isChoose: Boolean
)
