/*
 * Registers an account through AccountCodeForm, then signs in with the same account and password.
 * On a successful sign-in the token and login flag are stored and registerSuccess is posted so the
 * login screen can close as well. If that sign-in fails, this screen only closes. A failed
 * registration toasts the server's message and stays open.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityRegisterMainBinding
import com.cybevia.eventViewModel
import com.cybevia.utils.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 注册：手机号或邮箱 + 验证码 + 密码。
 * After registering it signs in with the new password, so the login screen behind it can close too.
 */
class RegisterActivity : BaseActivity<BaseViewModel, ActivityRegisterMainBinding>() {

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
        form.init()
        mDatabind.loginSubmit.setOnClickListener {
            if (form.checkInput()) {
                // Sent only after checkInput, which requires a valid account, a code and two
                // matching passwords of at least six characters.
                form.accountRequest.register(form.account, form.code, form.password)
            }
        }
        // Leaving by this link only closes the screen, returning to the screen beneath it.
        mDatabind.toLogin.setOnClickListener { finish() }
    }

    override fun createObserver() {
        form.accountRequest.registerResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("注册成功")
                // The automatic sign-in reuses form.password, which is still in the field.
                form.userRequest.passwordLogin(form.account, form.password)
            }, { e ->
                ToastUtils.showShort(e.errorMsg)
            })
        }
        form.userRequest.passwordLoginResult.observe(this) {
            parseState(it, { result ->
                CacheUtil.setToken(result.token.toString())
                // The token is stored before the login flag and the event, so anything reacting to
                // registerSuccess already finds a session.
                CacheUtil.setIsLogin(true)
                //注册成功，登录页也关闭
                eventViewModel.registerSuccess.value = true
                finish()
            }, {
                // The account exists now; the user can sign in on the login screen.
                finish()
            })
        }
    }
}
