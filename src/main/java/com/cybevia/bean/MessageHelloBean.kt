package com.cybevia.bean

/**
 * AI 开场白
 */
data class MessageHelloBean(
    var avatar: String = "",
    var message: String = ""
)
