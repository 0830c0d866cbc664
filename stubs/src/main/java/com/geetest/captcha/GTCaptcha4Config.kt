// Stand-in for Geetest captcha v4's GTCaptcha4Config (not served, not rebuilt): holds the captcha parameters.
package com.geetest.captcha

class GTCaptcha4Config private constructor(val params: Map<String, Any>) {

    class Builder {
        private var params: Map<String, Any> = emptyMap()

        fun setParams(params: Map<String, Any>): Builder {
            this.params = params
            return this
        }

        fun build(): GTCaptcha4Config = GTCaptcha4Config(params)
    }
}
