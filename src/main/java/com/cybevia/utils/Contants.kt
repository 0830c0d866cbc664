package com.cybevia.utils

/**
 * 第三方平台的 key。Plain placeholders, as the code does for QQ: the real ones are the maker's to put in.
 */
object Contants {
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_SECRET = "YOUR_WX_APP_SECRET"
}
