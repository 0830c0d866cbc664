/*
 * Resets the login password. AccountCodeForm handles the account, captcha, code and password
 * fields, and submit sends loginPasswordSet once checkInput passes. A success toasts and closes
 * back to the previous screen; a failure shows the server's message and stays open.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityForgetMainBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 忘记密码：用手机或邮箱验证码重设登录密码，然后回到登录页用新密码登录。
 */
class ForgetActivity : BaseActivity<BaseViewModel, ActivityForgetMainBinding>() {

    private val form by lazy {
        AccountCodeForm(
            this, mDatabind.loginPhone, mDatabind.etImageCode, mDatabind.ivImageCode,
            mDatabind.loginGet, mDatabind.loginCode, mDatabind.loginPwd, mDatabind.loginRePwd
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.loginToolbar)
            .init()
        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }
        // Must run before the form is used, because it wires the send-code button and loads the
        // first captcha.
        form.init()
        mDatabind.loginSubmit.setOnClickListener {
            if (form.checkInput()) {
                // This is the same request UserSetPwdActivity sends. Unlike there, no automatic
                // sign-in follows it.
                form.accountRequest.loginPasswordSet(form.account, form.code, form.password)
            }
        }
    }

    override fun createObserver() {
        form.accountRequest.loginPasswordSetResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("密码已重置，请用新密码登录")
                finish()
            }, { e ->
                ToastUtils.showShort(e.errorMsg)
            })
        }
    }
}
