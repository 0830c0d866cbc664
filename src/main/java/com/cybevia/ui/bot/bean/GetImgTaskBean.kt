/*
 * Holds one image task record as read-only string and int fields, plus a mutable isSelect flag
 * that is false unless given.
 */
package com.cybevia.ui.bot.bean

data class GetImgTaskBean(
    val businessId: String,
    val clearFileSuffix: String,
    val createBy: String,
    val createTime: String,
    val dramaName: String,
    val fileName: String,
    val fileSuffix: String,
    val isHuaweiExist: Int,
    val m3u8: String,
    val name: String,
    val originalName: String,
    val ossId: String,
    val service: String,
    val spareUrl: String,
    val url: String,
    var isSelect:Boolean=false
)
