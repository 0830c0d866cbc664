package com.cybevia.bean

/**
 * 图形验证码
 * bitmapStr is the Base64 of the image; uuid goes back with the typed code.
 */
data class GetBitmapCodeBean(
    var bitmapStr: String = "",
    var uuid: String = ""
)
