/*
 * Sets a login password with a verification code, then signs in with it. When loginPasswordSet
 * succeeds, passwordLogin follows. A successful sign-in caches the token and login flag and
 * returns result 200 to the caller. A failed sign-in toasts and closes without that result, and
 * the new password still works on the login screen.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivitySetPwdBinding
import com.cybevia.utils.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 设置密码：用验证码给账号设置登录密码，再用它登录。
 * Result 200 means signed in: UserLoginMainActivity's launcher then closes the login screen.
 */
class UserSetPwdActivity : BaseActivity<BaseViewModel, ActivitySetPwdBinding>() {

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
                // Sent only after checkInput passes; the account, code and password are read
                // trimmed from the form.
                form.accountRequest.loginPasswordSet(form.account, form.code, form.password)
            }
        }
    }

    override fun createObserver() {
        form.accountRequest.loginPasswordSetResult.observe(this) {
            parseState(it, {
                ToastUtils.showShort("密码设置成功")
                form.userRequest.passwordLogin(form.account, form.password)
            }, { e ->
                ToastUtils.showShort(e.errorMsg)
            })
        }
        form.userRequest.passwordLoginResult.observe(this) {
            parseState(it, { result ->
                CacheUtil.setToken(result.token.toString())
                CacheUtil.setIsLogin(true)
                // Any other close, including the failure branch below, finishes without setResult,
                // so the caller receives RESULT_CANCELED instead of 200.
                setResult(200)
                finish()
            }, { e ->
                // The password is set; the user can still sign in with it on the login screen.
                ToastUtils.showShort(e.errorMsg)
                finish()
            })
        }
    }
}
