package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 注册 / 设置密码 / 邮箱验证码
 * The account is a phone number or an e-mail address; it is sent under "phone" or "email".
 */
class RequestAccountModel : BaseViewModel() {

    val sendEmailCodeResult = MutableLiveData<ResultState<Boolean>>()

    val registerResult = MutableLiveData<ResultState<Boolean>>()

    val loginPasswordSetResult = MutableLiveData<ResultState<Boolean>>()

    fun sendEmailCode(email: String) {
        val map = HashMap<String, String>()
        map["email"] = email
        request({ apiService.sendEmailCode(map) }, sendEmailCodeResult)
    }

    fun register(account: String, verifyCode: String, password: String) {
        request({ apiService.register(accountMap(account, verifyCode, password)) }, registerResult, true)
    }

    /** Sets (or resets) the account's password; the code proves the account is the user's. */
    fun loginPasswordSet(account: String, verifyCode: String, password: String) {
        request({ apiService.loginPasswordSet(accountMap(account, verifyCode, password)) }, loginPasswordSetResult, true)
    }

    private fun accountMap(account: String, verifyCode: String, password: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[if (account.contains("@")) "email" else "phone"] = account
        map["code"] = verifyCode
        map["password"] = password
        return map
    }
}
