/*
 * Shows the cached user's masked phone, e-mail and app version, opens the set-password screen, and
 * logs out. The update row only toasts that the version is current; no check is made.
 */
package com.cybevia.ui.user

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityUserSetMainBinding
import com.cybevia.eventViewModel
import com.cybevia.getWsManager
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.StringUtils
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 设置: the account's phone and e-mail, setting a password, the version, and logging out.
 */
class UserSetMainActivity : BaseActivity<BaseViewModel, ActivityUserSetMainBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.setToolbar).init()
        mDatabind.setToolbar.setNavigationOnClickListener { finish() }
        val user = CacheUtil.getUser()
        // A null phone is passed to changPhoneNumber as empty text.
        mDatabind.tvPhone.text = StringUtils.changPhoneNumber(user.phonenumber ?: "")
        mDatabind.tvEmail.text = user.email
        mDatabind.setUpdateCode.text = "v" + AppUtils.getAppVersionName()
        mDatabind.vPwd.setOnClickListener { startActivity(Intent(this, UserSetPwdActivity::class.java)) }
        mDatabind.setUpdate.setOnClickListener { ToastUtils.makeText("已是最新版本") }
        mDatabind.setExit.setOnClickListener { logout() }
    }

    /** Forgets the session here; the pages listening to loginOut reset themselves. */
    private fun logout() {
        // Logout order: the cached user and token are cleared and the socket stops, then loginOut
        // is posted, so the pages that react to it already see a signed-out state before this
        // screen closes.
        CacheUtil.clearUserInfo()
        CacheUtil.setToken("")
        getWsManager().stopConnect()
        eventViewModel.loginOut.value = true
        ToastUtils.makeText("已退出登录")
        finish()
    }
}
