package com.cybevia.bean

/**
 * 上传结果
 * ossId is what the bot forms send back as avatarId/backgroundId.
 */
data class UploadResultBean(
    var ossId: String = "",
    var url: String = "",
    var fileName: String = ""
) {
    // The feedback popup joins the upload results with toString() into its imgIds.
    override fun toString() = ossId
}
