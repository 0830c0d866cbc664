/*
 * Drives the login screen, which offers SMS or email code login, password login, and QQ or WeChat
 * sign-in. Button taps arrive in onClick, which checks the inputs and starts RequestUserModel
 * calls. The LiveData observers wired in createObserver then store the token and login flag in
 * CacheUtil and close the screen. QQ and WeChat results come back through the listener or
 * eventViewModel, and are then exchanged for an app token. The login mode in type decides which
 * panel is visible and which request the submit button sends.
 */
package com.cybevia.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityLoginMainBinding
import com.cybevia.eventViewModel
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.Contants
import com.cybevia.utils.LoginNavigationUtil
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.StringUtils
import com.cybevia.utils.TextClickUtils
import com.cybevia.utils.ToastUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.view.pop.SetPwdPop
import com.cybevia.viewmodel.request.RequestUserModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

/**
 * Handles the click of every view it registers in setViewClick, so any newly registered view needs
 * a branch in onClick's when, or its taps are silently ignored.
 */
class UserLoginMainActivity : BaseActivity<BaseViewModel, ActivityLoginMainBinding>(),
    View.OnClickListener {

    /**
     * Created and initialised in onCreate and released in onDestroy.
     */
    var gtcClient: GTCaptcha4Client? = null

    var version = "3.6.3"
    /**
     * Read only by the login_submit branch of onClick, and changed only by the three btn_type
     * branches.
     */
    var type = 2//1快捷登录 2验证码登录 3密码登录
    /**
     * Filled by getWxOpenId from the token endpoint's reply; an empty value stops the WeChat flow
     * before the app token request.
     */
    var wxOpenid = ""


    private lateinit var mTencent: Tencent
    private lateinit var mUiListener: QQLoginUiListener



    private lateinit var customizeProgressDialog: CustomizeProgressDialog

    /**
     * Set from the latest image-code result, and sent with getUserVerifyCode so the server can
     * match the typed image code. It stays empty until the first image arrives.
     */
    var uuid = ""
    /**
     * Used to launch UserSetPwdActivity and UserLoginPwdActivity; this screen closes only when the
     * child returns the custom result code 200, not RESULT_OK.
     */
    val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
            if (it.resultCode == 200) {
                finish()
            }
        }
    /**
     * Created on first access, when onCreate first calls into it, and shared by every observer and
     * request in this screen.
     */
    private val userRequest: RequestUserModel by lazy { RequestUserModel() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // The Tencent instance and listener must exist before qqLogin runs, since both are
        // lateinit and would throw if read first.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.cybevia.fileprovider")
        mUiListener = QQLoginUiListener()
        // UI parameters handed to the captcha config below; the map is built fresh for each
        // onCreate.
        val map: MutableMap<String, Any> = HashMap()
        map["displayMode"] = 0
        map["bgColor"] = "#00000000"
        map["rem"] = 0.6
        val hideBar = JSONArray().put("close").put("refresh")
        map["hideBar"] = hideBar
        map["nextWidth"] = "500px"
        map["hideSuccess"] = true

        val config = GTCaptcha4Config.Builder()
            .setParams(map)
            .build()
        customizeProgressDialog= CustomizeProgressDialog( this)
        // The captcha client is kept in a nullable field so onDestroy can release it with a safe
        // call.
        gtcClient = GTCaptcha4Client.getClient(this)
        gtcClient?.init("YOUR_GEETEST_CAPTCHA_ID", config)
        userRequest.beInvitedMemberDuration()
        // Requests the first image code at once, so that uuid is set before the user can ask for
        // an SMS code.
        userRequest.getBitmapCode()
        // Shows the cached H5 address, which tv_copy also copies to the clipboard.
        mDatabind.tvH5.text = "保存网址永不失联 : " + CacheUtil.h5
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one, not the one that
        // first created the screen.
        setIntent(intent)
    }

    /**
     * Clears the static activity reference, stops any running countdown, and then posts the
     * current login flag to loginSuccess, so other screens see the result whichever login path
     * ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity = null
        countDownJob?.cancel()
        LoginNavigationUtil.reset()
        gtcClient?.destroy()
        eventViewModel.loginSuccess.value = CacheUtil.isLogin()
    }

    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        //初始化沉浸式
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.loginToolbar)
            .init()
        mDatabind.setOnClick(this)

        //返回按钮点击事件
        mDatabind.loginToolbar.setNavigationOnClickListener {
            finish()
        }

        // setViewClick registers the listeners and setViewData fills texts and remembered
        // credentials; both need the binding to be ready.
        setViewClick()
        setViewData()
    }

    fun setViewClick() {
        mDatabind.tvCopy.setOnClickListener(this)
        mDatabind.loginPhone.setOnClickListener(this)
        mDatabind.loginCode.setOnClickListener(this)
        mDatabind.loginInvite.setOnClickListener(this)
        mDatabind.loginGet.setOnClickListener(this)
        mDatabind.loginSubmit.setOnClickListener(this)

        mDatabind.btnType1.setOnClickListener(this)
        mDatabind.btnType2.setOnClickListener(this)
        mDatabind.btnType3.setOnClickListener(this)

        mDatabind.toRegister.setOnClickListener(this)
        mDatabind.toForget.setOnClickListener(this)
        mDatabind.loginQq.setOnClickListener(this)
        mDatabind.loginWx.setOnClickListener(this)

        mDatabind.tvPwdLogin.setOnClickListener(this)
        mDatabind.tvSetPwd.setOnClickListener(this)
        mDatabind.ivImageCode.setOnClickListener(this)

        mDatabind.ivCheckPwd.setOnClickListener(this)
    }

    fun setViewData() {
        // A transparent highlight colour and LinkMovementMethod let the agreement spans take taps
        // without a coloured flash.
        mDatabind.loginAgreement.highlightColor = 0
        mDatabind.loginAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.loginAgreement.text =agreementText()
        mDatabind.loginVersion.text = "V$version"

        loadRememberPassword()
    }

    /**
     * Fills the account and password fields only when the remember flag is on, and skips each
     * value that is null.
     */
    private fun loadRememberPassword() {
        if (CacheUtil.isRememberPassword) {
            mDatabind.rememberPwdCheck.isChecked = true
            CacheUtil.rememberPasswordPhone?.let {
                mDatabind.loginPhone1.setText(it)
            }
            CacheUtil.rememberPassword?.let {
                mDatabind.loginPwd.setText(it)
            }
        }
    }

    /**
     * Called only after a password login succeeds. It saves the checkbox state with the trimmed
     * account and password, so the next launch can prefill them.
     */
    fun saveRememberPassword() {
        CacheUtil.saveRememberPassword(
            mDatabind.rememberPwdCheck.isChecked,
            mDatabind.loginPhone1.text.toString().trim(),
            mDatabind.loginPwd.text.toString().trim()
        )
    }

    /**
     * Each observer unwraps its result with parseState; a success usually writes CacheUtil and
     * finishes, and an error shows the server's errorMsg.
     */
    override fun createObserver() {
        //图形验证码
        userRequest.getBitmapCodeResult.observe(this, {
            parseState(it, {
                val ivImageCode=findViewById<ImageView>(R.id.iv_image_code)
                // The image code arrives as Base64 text and is decoded into bytes and then a
                // Bitmap. Its uuid must be stored together with it, because the next SMS request
                // sends both.
                val decodedBytes = Base64.decode(it.bitmapStr, Base64.DEFAULT)
                val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                ivImageCode.setImageBitmap(decodedBitmap)
                uuid = it.uuid.toString()
            })
        })
        //qq获取token
        userRequest.getTokenByQqOpenidResult.observe(this, {
            parseState(it, {
                // The token is stored before the login flag is set and the screen finishes, and
                // this order is the same in the WeChat and password observers.
                CacheUtil.token = it.token.toString()
                CacheUtil.setIsLogin(true)
                finish()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
        //微信
        userRequest.getTokenByWxOpenidResult.observe(this, {
            parseState(it, {
                CacheUtil.token = it.token.toString()
                CacheUtil.setIsLogin(true)
                finish()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
        //下次登录可获得时长
        userRequest.beInvitedMemberDurationResult.observe(this, {
            parseState(it, {
            },{
            })
        })

        //验证码登录
        userRequest.userSmsLoginData.observe(this, {
            parseState(it, {
                // The SMS/email login success sets the login flag and finishes, but this observer
                // does not write a token.
                CacheUtil.setIsLogin(true)
                finish()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
        //密码登录
        userRequest.passwordLoginResult.observe(this, {
            parseState(it, {
                // Saves the remember-password choice before storing the token, while the typed
                // fields are still readable.
                saveRememberPassword()
                CacheUtil.token=it.token.toString()
                CacheUtil.setIsLogin(true)
                finish()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
        //注册成功，关闭页面
        eventViewModel.registerSuccess.observeInActivity(this, {
            if (it)
                finish()
        })
        //QQ登录成功
        eventViewModel.getQQOpenIdEvent.observeInActivity(this, {
            // The QQ openid comes from QQLoginUiListener through eventViewModel and is exchanged
            // here for an app token.
            userRequest.getTokenByQqOpenid(it)
        })
        //微信登录成功
        eventViewModel.getWxLoginCodeEvent.observeInActivity(this, {
            // The WeChat auth code is posted to this event outside this class, after wxLogin; it
            // is then turned into an openid by getWxOpenId.
            getWxOpenId(it)
        })
        //短信
        userRequest.userVerifyCodeData.observe(this, {
            parseState(it, {
                // A sent SMS code starts the 60-second resend lock on the send button, and a sent
                // email code does the same.
                verifyTimer()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
        //发送邮箱验证码
        userRequest.sendEmailCodeResult.observe(this, {
            parseState(it, {
                verifyTimer()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
        //邮箱登录
        userRequest.emailLoginResult.observe(this, {
            parseState(it, {
                finish()
            },{
                ToastUtils.makeText(it.errorMsg)
            })
        })
    }

    /**
     * Exchanges a WeChat auth code for an openid over HTTP, with a progress dialog open for the
     * whole call. The openid is then sent to getTokenByWxOpenid, whose observer completes the
     * login.
     */
    private fun getWxOpenId(code: String) {
        // Tagged with this activity, so OkGo can match the request to this screen by tag.
        OkGo.get<String>(com.cybevia.utils.HttpApiService.WX_TOKEN_URL + "?appid=" + Contants.WX_APP_ID + "&secret=" + Contants.WX_APP_SECRET + "&code=" + code + "&grant_type=authorization_code")
            .tag(this)
            .execute(object : StringCallback() {

                override fun onStart(request: Request<String, out Request<Any, Request<*, *>>>?) {
                    super.onStart(request)


                    customizeProgressDialog.show()
                }

                override fun onSuccess(response: Response<String>) {

                    // A body that is not valid JSON becomes null here, so the openid falls back to
                    // an empty string instead of throwing.
                    val `object` = try { JSONObject(response.body()) } catch (e: Exception) { null }
                    wxOpenid = `object`?.optString("openid") ?: ""
                    LogUtils.debugInfo("-----微信", "openid=$wxOpenid")
                    if (wxOpenid.isEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("登录失败")
                        return
                    }
                    userRequest.getTokenByWxOpenid(wxOpenid)
                }

                override fun onFinish() {
                    super.onFinish()

                    // onFinish runs after both success and failure, so the dialog shown in onStart
                    // is always closed.
                    customizeProgressDialog.dismiss()
                }
            })
    }
    /**
     * Opens the set-password popup with the typed code and phone. Back and outside taps cannot
     * close it, and confirming it closes this screen too.
     */
    fun showSetPwdPop() {
        val setPwdPop = SetPwdPop(this, mDatabind.loginCode.text.toString(),mDatabind.loginPhone.text.toString())
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .moveUpToKeyboard(false)//是否移动到软键盘上面
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(setPwdPop)
            .show()
        setPwdPop.setPositiveCallBack {
            finish()
        }
    }
    override fun onClick(v: View?) {
        // Tapping a registered EditText only shows its cursor and does not reach the when below.
        if (v is EditText) {
            v.isCursorVisible = true
            return
        }
        // All field texts are read up front, so each branch sees the values from the moment of the
        // tap.
        val phone = mDatabind.loginPhone.text.toString()
        val phone1 = mDatabind.loginPhone1.text.toString()
        val pwd = mDatabind.loginPwd.text.toString()
        val code = mDatabind.loginCode.text.toString()
        val inviteCode = mDatabind.loginInvite.text.toString()

        when (v?.id) {
            R.id.tv_copy -> {
                MySystemUtils.copyToClipboard(this,CacheUtil.h5 ?: "")
                //复制成功
                ToastUtils.makeText("已复制链接")
            }
            // A tap on the image requests a new image code, and the observer then replaces uuid.
            R.id.iv_image_code->userRequest.getBitmapCode()
            R.id.login_get -> {
                if (StringUtils.isValidPhoneNumber(phone)) {
                    // The phone must be valid and the image code non-empty before an SMS code is
                    // requested; for example, a valid phone with a blank image code stops here
                    // with a toast.
                    if (mDatabind.etImageCode.text.toString()==""){
                        com.blankj.utilcode.util.ToastUtils.showShort("请输入图形验证码")
                        return
                    }
                    userRequest.getUserVerifyCode(phone=phone, imageCode = mDatabind.etImageCode.text.toString(),uuid = uuid)
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号")
                }
            }
            R.id.login_submit -> {
                // The agreement checkbox gates every submit mode, and it also gates QQ and WeChat
                // login below.
                if (mDatabind.loginCheck.isChecked) {
                    when (type) {
                        // Modes 1 and 3 both send a password login with the account field
                        // (loginPhone1) and password; mode 1 hides the submit button, so in
                        // practice this path is reached from mode 3.
                        1 -> {
                            if (phone1.isEmpty()) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入登录账号")
                            } else if (pwd.isEmpty()) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入登录密码")
                            } else {
                                userRequest.passwordLogin(phone1, pwd)
                            }
                        }
                        2 -> {
                            // The same field takes a phone number or an email; a phone is checked
                            // first, so input that passes both checks is sent as a phone.
                            if (StringUtils.isValidPhoneNumber(phone)) {
                                if (!checkCode(code)) {
                                    return
                                }
                                // The ANDROID_ID setting is sent as imeiCode, together with the
                                // channel id and the cached outInviteId, or an empty string when
                                // that is null.
                                val imei = Settings.System.getString(contentResolver, Settings.System.ANDROID_ID)
                                userRequest.getUserSmsLogin(phone=phone,verifyCode = code,imeiCode = imei,channelCode = TActivity.channelId,outId = CacheUtil.outInviteId ?: "")
                            } else if (StringUtils.isEmail(phone)) {
                                if (!checkCode(code)) {
                                    return
                                }
                                val imei = Settings.System.getString(contentResolver, Settings.System.ANDROID_ID)
                                // The email path sends the address in the email parameter and
                                // leaves phone at its default.
                                userRequest.getUserSmsLogin(verifyCode = code,imeiCode = imei,channelCode = TActivity.channelId,outId = CacheUtil.outInviteId ?: "",email = phone)
                            }else
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号或邮箱")

                        }
                        3 -> {
                            if (phone1.isEmpty()) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入登录账号")
                            } else if (pwd.isEmpty()) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请输入登录密码")
                            } else {
                                userRequest.passwordLogin(phone1, pwd)
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, "勾选协议后再进行登录", Toast.LENGTH_LONG).show()
                }
            }
            // Mode 1 shows only the quick-login view and hides the submit button; modes 2 and 3
            // show the code or password panel along with submit. clPwd is hidden in all three
            // modes.
            R.id.btn_type1 -> {
                type = 1
                mDatabind.btnType1.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
                mDatabind.btnType2.setTextColor(ContextCompat.getColor(this, R.color.color_text_black1))
                mDatabind.btnType3.setTextColor(ContextCompat.getColor(this, R.color.color_text_black1))
                mDatabind.vCodeType.visibility = View.GONE
                mDatabind.loginSubmit.visibility = View.GONE
                mDatabind.clPwd.visibility = View.GONE
                mDatabind.vPwdType.visibility = View.GONE
                mDatabind.vQuickType.visibility = View.VISIBLE
            }
            R.id.btn_type2 -> {
                type = 2
                mDatabind.btnType1.setTextColor(ContextCompat.getColor(this, R.color.color_text_black1))
                mDatabind.btnType3.setTextColor(ContextCompat.getColor(this, R.color.color_text_black1))
                mDatabind.btnType2.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
                mDatabind.vCodeType.visibility = View.VISIBLE
                mDatabind.loginSubmit.visibility = View.VISIBLE
                mDatabind.clPwd.visibility = View.GONE
                mDatabind.vPwdType.visibility = View.GONE
                mDatabind.vQuickType.visibility = View.GONE
            }
            R.id.btn_type3 -> {
                type = 3
                mDatabind.btnType1.setTextColor(ContextCompat.getColor(this, R.color.color_text_black1))
                mDatabind.btnType2.setTextColor(ContextCompat.getColor(this, R.color.color_text_black1))
                mDatabind.btnType3.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
                mDatabind.vCodeType.visibility = View.GONE
                mDatabind.loginSubmit.visibility = View.VISIBLE
                mDatabind.clPwd.visibility = View.GONE
                mDatabind.vPwdType.visibility = View.VISIBLE
                mDatabind.vQuickType.visibility = View.GONE
            }
            R.id.to_register -> {
                startActivity(Intent(this@UserLoginMainActivity, RegisterActivity::class.java))
            }
            // Both activities launched through register can close this screen by returning code
            // 200.
            R.id.tv_set_pwd -> {
                register.launch(Intent(this@UserLoginMainActivity, UserSetPwdActivity::class.java))
            }
            R.id.to_forget -> {
                startActivity(Intent(this@UserLoginMainActivity, ForgetActivity::class.java))
            }
            R.id.tv_pwd_login -> {
                register.launch(Intent(this, UserLoginPwdActivity::class.java))
            }
            R.id.login_qq->{
                if (!mDatabind.loginCheck.isChecked){
                    Toast.makeText(this, "勾选协议后再进行登录", Toast.LENGTH_LONG).show()
                    return
                }
                qqLogin()
            }
            R.id.login_wx->{
                if (!mDatabind.loginCheck.isChecked){
                    Toast.makeText(this, "勾选协议后再进行登录", Toast.LENGTH_LONG).show()
                    return
                }
                wxLogin()
            }
            R.id.iv_check_pwd->{
                // isShowPwd starts false, so the first tap shows the password in plain text and
                // the next tap masks it again.
                isShowPwd = !isShowPwd
                if (isShowPwd) {
                    mDatabind.ivCheckPwd.setImageResource(R.mipmap.check_pwd_icon)
                    mDatabind.loginPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    mDatabind.ivCheckPwd.setImageResource(R.mipmap.check_pwd_jiami_icon)
                    mDatabind.loginPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor back to the end of the text after the transformation change.
                mDatabind.loginPwd.setSelection(mDatabind.loginPwd.text.length)
            }
        }
    }

    //协议文案
    fun agreementText(): SpannableStringBuilder {
        // On API 21 and up, the three documents are clickable spans that open CacheUtil.h5 plus a
        // page path; older versions get plain, non-clickable text.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //android 5.0 以上
            val stringBuilder = SpannableStringBuilder("我已阅读并同意")
            stringBuilder.append("《用户协议》", TextClickUtils.goCustomSpan(this, "用户协议", CacheUtil.h5+"/#/pages/protocol/user", ContextCompat.getColor(this, R.color.color_ff4374)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append("和")
            stringBuilder.append("《隐私政策》", TextClickUtils.goCustomSpan(this, "隐私政策", CacheUtil.h5+"/#/pages/protocol/privacy", ContextCompat.getColor(this, R.color.color_ff4374)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append("和")
            stringBuilder.append("《未成年保护政策》", TextClickUtils.goCustomSpan(this, "未成年保护政策", CacheUtil.h5+"/#/pages/protocol/privacy", ContextCompat.getColor(this, R.color.color_ff4374)), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder
        } else {
            val builder = SpannableStringBuilder("我已阅读并同意平台《用户协议》、《隐私政策》及《未成年人保护政策》")
            builder
        }
    }

    //发送验证码按钮倒计时
    fun verifyTimer() {
        // Starts a 60-second countdown on the send button. Each tick disables the button and shows
        // the seconds left, for example "60s" down to "1s", and the finish callback re-enables it
        // and restores its label.
        countDownJob = countDownCoroutines(60, onTick = {
            mDatabind.loginGet.isEnabled = false
            mDatabind.loginGet.setBackgroundResource(R.drawable.login_back_05)
            mDatabind.loginGet.text = "${it}s"
        }, onFinish = {
            mDatabind.loginGet.isEnabled = true
            mDatabind.loginGet.setBackgroundResource(R.drawable.login_back_02)
            mDatabind.loginGet.text = "发送验证码"
        })
    }
    /**
     * CountDownCoroutines
     *
     * @param total 倒计时总数，单位为秒
     * @param onTick 倒计时进行中回调，result为当前倒计剩余数，单位为秒
     * @param onStart 倒计时开始回调
     * @param onFinish 倒计时结束回调
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // The flow emits total down to 1 with a one-second pause after each value. For total 60
        // that is 60 emissions and about 60 seconds; a total of 0 or less emits nothing and
        // finishes at once.
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }


    //验证手机号格式
    fun checkPhone(phone: String): Boolean {
        // Only the length is checked: any text of exactly 11 characters passes, and, for example,
        // a 10-character entry shows a toast and returns false.
        if (phone.isEmpty() || phone.length != 11) {
            Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }

    //验证验证码
    fun checkCode(code: String): Boolean {
        // Rejects only empty text, and any non-empty code is passed on to the server.
        if (code.isEmpty()) {
            Toast.makeText(this, "请正确填写验证码", Toast.LENGTH_LONG).show()
            return false
        }
        return true
    }
    /**
     * Sends a WeChat auth request with the user-info scope; the reply reaches this screen only
     * through getWxLoginCodeEvent.
     */
    private fun wxLogin() {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(this, Contants.WX_APP_ID, true)
        iwxapi.registerApp(Contants.WX_APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "fuzhu_login"
        iwxapi.sendReq(req)
    }

    /**
     * If the stored QQ session is still valid, its openid is exchanged at once; otherwise a QQ
     * login is started, and the result arrives through mUiListener.
     */
    private fun qqLogin() {
        if (!mTencent.isSessionValid) //判断认证授权是否在有效期内，true：未过期
            mTencent.login(this, "all", mUiListener) //发起QQ授权登录
        else
            userRequest.getTokenByQqOpenid(mTencent.openId)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the QQ login result to a new QQLoginUiListener; since the listener keeps no
        // state, this has the same effect as mUiListener.
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            QQLoginUiListener()
        ) //回传值在QQLoginUiListener中
    }


    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it is non-null only while this screen
         * exists.
         */
        var activity: Activity? = null
        /**
         * Holds the last openid parsed by QQLoginUiListener.
         */
        var qqOpenId: String = ""
    }
    /**
     * Turns the QQ login reply into an openid and posts it to eventViewModel.getQQOpenIdEvent. A
     * null or empty reply shows a failure toast, while errors are only logged and a cancel does
     * nothing.
     */
    private class QQLoginUiListener : IUiListener {
        override fun onWarning(warningCode: Int) {
        }

        override fun onComplete(p0: Any?) {
            if (p0 == null) {
                com.blankj.utilcode.util.ToastUtils.showShort("登录失败")
                return
            }
            // The cast assumes the reply is a JSONObject; any other type would throw here.
            val `object` = p0 as JSONObject
            if (`object`.length() == 0) {
                com.blankj.utilcode.util.ToastUtils.showShort("登录失败")
                return
            }
            // A missing openid key gives an empty string, which is still posted.
            qqOpenId = `object`.optString("openid")
            LogUtils.debugInfo("QQ登录", qqOpenId)
            eventViewModel.getQQOpenIdEvent.value = qqOpenId
        }

        override fun onError(e: UiError) {
            LogUtils.debugInfo("QQ登录失败", e.errorDetail)
        }

        override fun onCancel() {
        }
    }
    /**
     * True while the password field shows plain text; only the iv_check_pwd branch changes it.
     */
    private var isShowPwd: Boolean = false
    /**
     * The last countdown started by verifyTimer, kept so onDestroy can cancel it.
     */
    private var countDownJob: Job? = null
}
