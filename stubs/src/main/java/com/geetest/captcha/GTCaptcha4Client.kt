// Stand-in for Geetest captcha v4's GTCaptcha4Client (not served, not rebuilt): lets the app's code run; no captcha can be shown here.
package com.geetest.captcha

import android.content.Context

class GTCaptcha4Client private constructor() {

    var captchaId: String? = null
        private set
    var config: GTCaptcha4Config? = null
        private set

    fun init(captchaId: String, config: GTCaptcha4Config): GTCaptcha4Client {
        this.captchaId = captchaId
        this.config = config
        return this
    }

    fun destroy() {
        captchaId = null
        config = null
    }

    companion object {
        @JvmStatic
        fun getClient(context: Context): GTCaptcha4Client = GTCaptcha4Client()
    }
}
