/*
 * Holds one style entry with a mutable isSelect flag, false by default.
 */
package com.cybevia.ui.bot.bean

data class ImgStyleListBean(
    val parentId: String,
    val styleId: String,
    val styleImgId: String,
    val styleImgUrl: String,
    val styleName: String,
    var isSelect:Boolean=false
)
