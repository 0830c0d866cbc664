package com.cybevia.bean

/**
 * App 启动配置
 * captchaEnabled == 1 turns on the picture captcha at login.
 */
data class AppSplashConfigBean(
    var h5: String = "",
    var wsUrl: String = "",
    var startImgUrl: String = "",
    var captchaEnabled: Int = 0
)
