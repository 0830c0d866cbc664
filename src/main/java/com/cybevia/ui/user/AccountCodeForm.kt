/*
 * Bundles the account, picture captcha, code and password fields that three account screens share,
 * and drives them through two request models. init wires the captcha image, the send-code button
 * and the observers, then loads a first captcha whose uuid is kept for the SMS request. sendCode
 * picks SMS or e-mail from the shape of the account. A success from either path starts a 60-second
 * countdown that disables the button. Host screens call checkInput, then read account, code and
 * password and send their own request through accountRequest or userRequest.
 */
package com.cybevia.ui.user

import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.cybevia.base.BaseActivity
import com.cybevia.utils.StringUtils
import com.cybevia.viewmodel.request.RequestAccountModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * What the register, forget-password and set-password screens share: the account (phone or e-mail),
 * the picture captcha an SMS code needs, sending the code with a 60 s wait, and the password twice.
 */
internal class AccountCodeForm(
    private val activity: BaseActivity<*, *>,
    private val accountView: EditText,
    private val imageCodeView: EditText,
    private val imageView: ImageView,
    private val getCodeView: TextView,
    private val codeView: EditText,
    private val pwdView: EditText,
    private val rePwdView: EditText
) {
    /**
     * Public so that host screens send their requests to, and observe results from, the same
     * instances this form uses.
     */
    val userRequest by lazy { RequestUserModel() }
    val accountRequest by lazy { RequestAccountModel() }

    /**
     * Replaced by each captcha result and sent with the SMS request so the server can match the
     * typed captcha. It stays empty until the first captcha arrives.
     */
    private var uuid = ""
    private var timer: CountDownTimer? = null

    /**
     * Each getter reads its view again and trims the text, so it gives the field's content at the
     * moment of the call.
     */
    val account get() = accountView.text.toString().trim()
    val code get() = codeView.text.toString().trim()
    val password get() = pwdView.text.toString().trim()

    /** Wires the clicks and observers and loads the first captcha; call once, from initView. */
    fun init() {
        // Tapping the picture requests a new captcha; its result replaces both the image and uuid.
        imageView.setOnClickListener { userRequest.getBitmapCode() }
        getCodeView.setOnClickListener { sendCode() }
        activity.run {
            //图形验证码
            userRequest.getBitmapCodeResult.observe(this) {
                parseState(it, { bean ->
                    val bytes = Base64.decode(bean.bitmapStr, Base64.DEFAULT)
                    imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    uuid = bean.uuid.toString()
                })
            }
            //短信
            userRequest.userVerifyCodeData.observe(this) {
                parseState(it, { verifyTimer() }, { e -> ToastUtils.showShort(e.errorMsg) })
            }
            //邮箱验证码
            accountRequest.sendEmailCodeResult.observe(this) {
                parseState(it, { verifyTimer() }, { e -> ToastUtils.showShort(e.errorMsg) })
            }
            // Cancels a running countdown when the screen is destroyed, so the timer no longer
            // updates the button's views.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    timer?.cancel()
                }
            })
        }
        userRequest.getBitmapCode()
    }

    private fun sendCode() {
        val phone = account
        // The phone check comes first. An account that is neither a phone number nor an e-mail
        // address only gets a toast and sends nothing.
        if (StringUtils.isValidPhoneNumber(phone)) {
            val imageCode = imageCodeView.text.toString().trim()
            // Only the SMS path needs the picture captcha; the e-mail branch sends without it.
            if (imageCode.isEmpty()) {
                ToastUtils.showShort("请输入图形验证码")
                return
            }
            userRequest.getUserVerifyCode(phone = phone, imageCode = imageCode, uuid = uuid)
        } else if (StringUtils.isEmail(phone)) {
            accountRequest.sendEmailCode(phone)
        } else {
            ToastUtils.showShort("请输入正确的手机号或邮箱")
        }
    }

    /** True when all fields are fit to send; otherwise toasts what is wrong. */
    fun checkInput(): Boolean {
        // Checks run in order and only the first failure is toasted; the else branch returns true
        // straight out of the function.
        val msg = when {
            !StringUtils.isValidPhoneNumber(account) && !StringUtils.isEmail(account) -> "请输入正确的手机号或邮箱"
            code.isEmpty() -> "请输入验证码"
            // The length counts the trimmed text, so " abc12 " counts as 5 characters and fails.
            password.length < 6 -> "密码不能少于6位"
            password != rePwdView.text.toString().trim() -> "两次输入的密码不一致"
            else -> return true
        }
        ToastUtils.showShort(msg)
        return false
    }

    //发送验证码按钮倒计时
    private fun verifyTimer() {
        getCodeView.isEnabled = false
        // Cancels any earlier countdown, so a second successful send restarts from 60 instead of
        // leaving two timers running.
        timer?.cancel()
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 60 000 ms left gives (60000+999)/1000 = 60 and 1 ms
                // gives 1, so the label shows 60s at the start and never 0s before onFinish.
                getCodeView.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                getCodeView.isEnabled = true
                getCodeView.text = "发送验证码"
            }
        }.start()
    }
}
