/*
 * Wraps a single non-null taskId string; equality compares only that value.
 */
package com.cybevia.ui.bot.bean

data class GenerateImgBean(
    val taskId: String
)
