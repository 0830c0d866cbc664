package com.cybevia.ui.bot.param

/**
 * AI生图
 */
data class GenerateImgParam(
    /** AI生图命令 */
    val prompt: String,
    /** 风格 */
    val styleName: String
)
