/*
 * A centre popup, shown after a code login, that lets the user set a password or skip it. The sure
 * button first checks both fields locally. Only if they pass does it show the progress dialog and
 * send loginPasswordSet. The result comes back through loginPasswordSetResult, observed in
 * createObserver: the progress dialog closes on either outcome, but the popup closes only on
 * success. Skipping with cancel and succeeding both end in the positive callback.
 */
package com.cybevia.view.pop

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.viewmodel.request.RequestAccountModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 验证码登录后设置登录密码。[code] and [phone] (a phone number or an e-mail) are the ones just used
 * to sign in; they prove the account to loginPasswordSet.
 */
class SetPwdPop(val mContext: AppCompatActivity, val code: String, val phone: String) :
    BaseCenterDialogViewModel<BaseViewModel>(mContext) {

    private val edPwd by lazy { findViewById<EditText>(R.id.ed_pwd) }
    private val edPwd1 by lazy { findViewById<EditText>(R.id.ed_pwd1) }
    private val tvSure by lazy { findViewById<TextView>(R.id.tv_sure) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }
    /**
     * Created in onCreate. The observer only uses it after a request sent from the sure button,
     * which exists only once onCreate has run.
     */
    private lateinit var customizeProgressDialog: CustomizeProgressDialog

    private val accountRequest by lazy { RequestAccountModel() }

    private var positiveCallBack: (() -> Unit)? = null

    /** Runs when the popup is done: the code login has signed the user in, with or without a password. */
    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        customizeProgressDialog = CustomizeProgressDialog(mContext)
        tvCancel.setOnClickListener {
            dismiss()
            positiveCallBack?.invoke()
        }
        tvSure.setOnClickListener {
            // Both fields are trimmed before the length check and the comparison, e.g. "  abc12 "
            // counts 5 characters and is refused.
            val pwd = edPwd.text.toString().trim()
            when {
                pwd.length < 6 -> ToastUtils.showShort("密码不能少于6位")
                pwd != edPwd1.text.toString().trim() -> ToastUtils.showShort("两次输入的密码不一致")
                else -> {
                    customizeProgressDialog.show()
                    accountRequest.loginPasswordSet(phone, code, pwd)
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        accountRequest.loginPasswordSetResult.observe(this) {
            parseState(it, {
                customizeProgressDialog.dismiss()
                ToastUtils.showShort("密码设置成功")
                dismiss()
                positiveCallBack?.invoke()
            }, { e ->
                customizeProgressDialog.dismiss()
                ToastUtils.showShort(e.errorMsg)
            })
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.set_pwd_layout
    }
}
