/*
 * Holds one model entry; the mutable isSelect is false by default and, as a constructor property,
 * counts in equals and hashCode.
 */
package com.cybevia.ui.bot.bean

data class GetModelListBean(
    val modelAvatarId: String,
    val modelAvatarUrl: String,
    val modelCode: String,
    val modelId: String,
    val modelName: String,
    val modelVersion: String,
    val service: String,
    val summary: String,
    val remark: String,
    val totalTokens: Int,
    var isSelect: Boolean =false
)
