/*
 * Logs a user in with a phone number and password, filling both from remembered values when that
 * option was saved. The submit handler checks the input and calls passwordLogin. On success the
 * observer stores the remember choice, the token and the login flag, then closes with result code
 * 200 for the caller.
 */
package com.cybevia.ui.user

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityPwdLoginBinding
import com.cybevia.utils.CacheUtil
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class UserLoginPwdActivity : BaseActivity<BaseViewModel, ActivityPwdLoginBinding>() {
    private val userRequest by lazy { RequestUserModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.loginToolbar)
            init()
        }
        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }
        //记住密码
        if (CacheUtil.isRememberPassword) {
            // Filled only when remembering was turned on, and each field is set only if its cached
            // value is non-null.
            mDatabind.rememberPwdCheck.isChecked = true
            CacheUtil.rememberPasswordPhone?.let { mDatabind.loginPhone.setText(it) }
            CacheUtil.rememberPassword?.let { mDatabind.loginPwd.setText(it) }
        }

        mDatabind.loginSubmit.setOnClickListener {
            val phone = mDatabind.loginPhone.text.toString().trim()
            val pwd = mDatabind.loginPwd.text.toString().trim()
            // Only the length is checked: any trimmed input of 11 or more characters passes, while
            // a 10-digit number is rejected.
            if (phone.length < 11) {
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (pwd.isEmpty()) {
                ToastUtils.showShort("请输入密码")
                return@setOnClickListener
            }
            userRequest.passwordLogin(phone, pwd)
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        userRequest.passwordLoginResult.observe(this) {
            parseState(it, { result ->
                CacheUtil.saveRememberPassword(
                    mDatabind.rememberPwdCheck.isChecked,
                    mDatabind.loginPhone.text.toString().trim(),
                    mDatabind.loginPwd.text.toString().trim()
                )
                // Token and login flag are stored before finish, so the caller already sees the
                // logged-in state when it handles result code 200.
                CacheUtil.token = result.token.toString()
                CacheUtil.isLogin = true
                setResult(200)
                finish()
            },{ error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }

    }
}
