/*
 * Runs the app's splash screen, which must finish setting up the network before anything else can
 * start. It fetches the server's base address from a config endpoint and stores it in
 * HttpApiService and ObjectBox. It then loads the splash config, which supplies the socket
 * address, the captcha flag, an H5 link and the start image. Next it gets a token, either through
 * a user-info request or through a link and install step that can change channelId and the invite
 * id first. A successful token or refresh then opens MainActivity. Each asynchronous step only
 * continues from the LiveData observer of the step before it, so the chain stops at the first step
 * that fails.
 */
package com.cybevia.musicplayer.cache

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.cybevia.base.BaseActivity
import com.cybevia.bean.HostBean
import com.cybevia.databinding.ActivitySplashBinding
import com.cybevia.getEventViewModel
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.MySystemUtils
import com.cybevia.utils.RxTimer
import com.cybevia.view.pop.DialogInitFailedPopup
import com.cybevia.viewmodel.request.RequestLoginModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import me.jessyan.autosize.internal.CancelAdapt
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class TActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>(), CancelAdapt {
    override fun initData() {

    }

     companion object {
         /**
          * Shared through the companion object so that link callbacks can overwrite it before a
          * token request. Both the channel lookup in initView and onLink assign it, and every
          * getToken call here sends it.
          */
         var channelId = "1"
    }

    private  var  rxTimer: RxTimer ?= null
    /**
     * Lazily created view models, each holding its own LiveData. requestUserModel carries the
     * splash config and userInfoData1, while userInfoRequest is a separate instance that only
     * carries the getUserInfo result.
     */
    private val requestLoginModel: RequestLoginModel by lazy { RequestLoginModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    private val userInfoRequest: RequestUserModel by lazy { RequestUserModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置启动时的淡入淡出动画（可选）
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    /**
     * Leaves before any setup when isRelaunchFromLauncher finds an existing task, so no second
     * config request starts.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 检查是否为从Launcher重新启动时
        if (isRelaunchFromLauncher()) {
            // 直接关闭当前页面，避免重复初始化
            finish()
            return
        }
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.ivBg).init()
        val context: Context = this
        // An empty channel from the APK falls back to "1", so channelId is never empty; for
        // example, a channel of "" gives "1" and a channel of "abc" stays "abc".
        channelId = if (ChannelReaderUtil.getChannel(context) == "") "1" else ChannelReaderUtil.getChannel(context)
        getBaseUrlData()
        // The link text stays empty until the splash config sets it to the H5 address, so taps
        // before then do nothing.
        mDatabind.tvUrl.setOnClickListener {
            val url: String = mDatabind.tvUrl.text.toString()
            if (url != "") {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
        }
    }

    /**
     * Shared failure dialog for the config request, the splash config, user info and the token
     * step. Its positive button copies a contact mail address to the clipboard and confirms with a
     * toast, and the dialog is destroyed when it is dismissed.
     */
    fun showInitFailedPop() {
        val context: Context = this
        val popup = DialogInitFailedPopup(context)
        XPopup.Builder(context).moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.setPositiveCallBack {
            MySystemUtils.copyToClipboard(this, "contact@mail.example")
            Toast.makeText(this, "邮箱地址已复制", Toast.LENGTH_LONG).show()
        }
    }

    private fun getBaseUrlData() {
        LogUtils.debugInfo("=====getBaseUrlData地址", "" + HttpApiService.BASE_URL)
        // Tagged with this activity so that OkGo can find the request by tag later.
        OkGo.get<String>(HttpApiService.CONFIG_URL)
            .tag(this)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    if (response != null && response.body() != null) {
                        // The body is treated as a bare host address and gets a trailing slash, so
                        // a body of abc becomes abc/ both here and in the stored HostBean.
                        HttpApiService.BASE_URL = response.body()+ "/"
                        val hostList = ObjectBox.getHostList()
                        // Only the first stored HostBean is reused and changed in place; a new one
                        // is created only when none exists, so later writes always target index 0.
                        val hostBean = if (hostList.isNotEmpty()) {
                            hostList[0].apply {
                                httpBaseUrl = response.body()+ "/"
                            }
                        } else {
                            HostBean(
                                httpBaseUrl = response.body()+ "/"
                            )
                        }
                        // 保存修改后的对象
                        ObjectBox.saveOrUpdateHostBean(hostBean)
                        // Only this success path continues, into the splash config; a missing
                        // body just shows a toast.
                        requestUserModel.getAppSplashConfig()
                    } else {
                        ToastUtils.showShort("获取服务器数据失败...")
                    }
                }

                // A network error shows the failure dialog and ends the chain; no retry is made
                // here.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    showInitFailedPop()
                }
            })
    }

    override fun createObserver() {
        // A login event anywhere in the app triggers another user-info fetch, which then leads on
        // to getToken through userInfoData.
        getEventViewModel().loginSuccess.observeInActivity(this) {
            userInfoRequest.getUserInfo()
        }
        requestUserModel.getAppSplashConfigResult.observe(this) {
            parseState(it, {
                val hostList = ObjectBox.getHostList()
                val hostBean = if (hostList.isNotEmpty()) {
                    hostList[0].apply {
                        // The socket address is stored with a query prefix so that a token can be
                        // appended later; for example, a wsUrl of w is stored as w/?token=.
                        wsBaseUrl = it.wsUrl + "/?token="
                    }
                } else {
                    HostBean(
                        wsBaseUrl = it.wsUrl + "/?token="
                    )
                }
                ObjectBox.saveOrUpdateHostBean(hostBean)
                HttpApiService.SOCKET_URL = it.wsUrl + "/?token="
                // Only a captchaEnabled value of exactly 1 turns the check code on; 0 or any other
                // number turns it off.
                HttpApiService.openCheckCode = it.captchaEnabled == 1
                mDatabind.tvUrl.visibility = View.VISIBLE
                mDatabind.tvUrl.text = it.h5
                CacheUtil.h5 = it.h5
                GlideUtils.loadImageRound(this, mDatabind.ivNetwork, it.startImgUrl, 0, 0)
                // A logged-in user first fetches user info, whose result leads to getToken;
                // otherwise the link/channel step, which gets a token and then MainActivity.
                if (CacheUtil.isLogin()) {
                    userInfoRequest.getUserInfo()
                } else {
                    getUmData()
                }

            }, {
                showInitFailedPop()
            })
        }

        // The success branch is empty, so results from this LiveData are received but not used.
        requestUserModel.getH5UrlResult.observe(this) {
            parseState(it, {

            })
        }

        // On a non-empty list the first entry becomes Retrofit's global domain, a success marker
        // is shown, and the link step follows. An empty list shows the failure dialog, and an
        // error does nothing.
        requestLoginModel.getBaseUrlResult.observe(this) {
            parseState(it, { result ->
                if (result.size > 0) {
                    mDatabind.tvSuc.visibility = View.VISIBLE
                    RetrofitUrlManager.getInstance().setGlobalDomain(result[0])
                    getUmData()
                } else {
                    showInitFailedPop()
                }
            }, {

            })
        }
        userInfoRequest.userInfoData.observe(this) {
            parseState(it, {
                CacheUtil.setUserInfo(it)
                // The token request sends the device ANDROID_ID, the current channelId and the
                // invite id, using an empty string when no invite id is set.
                requestLoginModel.getToken(
                    Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                    channelId,
                    CacheUtil.outInviteId ?: ""
                )
            }, {
                showInitFailedPop()
            })
        }
        requestLoginModel.getTokenResult.observe(this) {
            parseState(it, {
                // Navigation happens only when the capital flag is true; an error shows the
                // failure dialog.
                if (it.capital) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }, {
                showInitFailedPop()
            })
        }

        requestLoginModel.refreshTokenResult.observe(this) {
            parseState(it, {
                toHome()
            }, {
                requestLoginModel.getToken(
                    Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                    channelId,
                    CacheUtil.outInviteId ?: ""
                )
            })
        }
        requestUserModel.userInfoData1.observe(this) {
            parseState(it, {
                CacheUtil.setUserInfo(it)
                toHome()
            }, {
                ToastUtils.showShort("登录过期请重新登录")
                CacheUtil.clearUserInfo()
            })
        }
    }

    /**
     * Chooses how the app's install attribution is read before the token is requested. The
     * SharedPreferences flag is set only in onInstall, so until one install callback has
     * succeeded, every launch asks for install params again after a 2000 ms delay. After that, a
     * deep link in the launching intent is resolved through handleUMLinkURI. With no link the code
     * waits 1000 ms, then refreshes the token when a user is logged in and otherwise requests a
     * new one.
     */
    fun getUmData() {
        LogUtils.debugInfo("getUmData")
        val  data = intent.getData()
        val prefs = getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE)
        val hasGetInstallParams = prefs.getBoolean("key_Has_Get_InstallParams", false)

        if (!hasGetInstallParams) {
            LogUtils.debugInfo("getUmData----getInstallParams")
            mDatabind.vRoot.postDelayed({
                MobclickLink.getInstallParams(this, umlinkAdapter)
            }, 2000)
        } else {
            if (data != null) {
                LogUtils.debugInfo("getUmData----handleUMLinkURI")
                MobclickLink.handleUMLinkURI(this, data, umlinkAdapter)
            } else {
                LogUtils.debugInfo("getUmData---data=null")
                mDatabind.vRoot.postDelayed({
                    if (CacheUtil.isLogin()){
                        requestLoginModel.refreshToken()
                    }else{
                        requestLoginModel.getToken(
                            Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                            channelId,
                            CacheUtil.outInviteId ?: ""
                        )
                    }
                }, 1000)
            }
        }
    }

    /**
     * Every path through this listener ends in the delayed token step, either directly or through
     * another callback, so the splash flow always continues from here.
     */
    var umlinkAdapter: UMLinkListener = object : UMLinkListener {
        override fun onLink(path: String, query_params: HashMap<String, String>) {
            if (query_params.isEmpty()) {
                LogUtils.debugInfo("mob_onLink----")
            } else {
                // Only the channelId and invite_id keys are read and other keys are ignored. For
                // example, {channelId=7, invite_id=42} leads to getToken(androidId, "7", "42") on
                // the next token request.
                for (entry in query_params.entries) {
                    if (entry.key== "channelId"){
                        channelId = entry.value
                    }
                    if (entry.key== "invite_id"){
                        CacheUtil.outInviteId = entry.value
                    }
                }
                LogUtils.debugInfo("mob_onLink----$query_params")
            }
            mDatabind.vRoot.postDelayed({
                if (CacheUtil.isLogin()){
                    requestLoginModel.refreshToken()
                }else{
                    requestLoginModel.getToken(
                        Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                        channelId,
                        CacheUtil.outInviteId ?: ""
                    )
                }
            }, 1000)
        }

        override fun onInstall(
            install_params: HashMap<String, String>,
            uri: Uri
        ) {
            if (!install_params.isEmpty() || uri.toString()
                    .length > 0
            ) {
                // A non-empty uri is passed back into this same listener, so its onLink callback
                // applies the channel and invite values and makes the token request. Install
                // params with an empty uri are not read, and only the delayed token step runs
                // through getData.
                if (uri.toString().length > 0) {
                    //取得 uri，逻辑处理
                    Log.i("mob_onLink", uri.toString())
                    MobclickLink.handleUMLinkURI(this@TActivity, uri, this)
                } else {
                    getData()
                }
            } else {
                mDatabind.vRoot.postDelayed({
                    if (CacheUtil.isLogin()){
                        requestLoginModel.refreshToken()
                    }else{
                        requestLoginModel.getToken(
                            Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                            channelId,
                            CacheUtil.outInviteId ?: ""
                        )
                    }
                }, 1000)
            }
            //保存数据已经获取的标记
            val editor = getSharedPreferences("MY_PREFERENCE", MODE_PRIVATE).edit()
            editor.putBoolean("key_Has_Get_InstallParams", true)
            editor.commit()
        }

        // A failure does not set the install flag, so the next launch asks for install params
        // again; this launch still goes on to the token step.
        override fun onError(error: String) {
            Log.i("mob_onError", error)
            mDatabind.vRoot.postDelayed({
                if (CacheUtil.isLogin()){
                    requestLoginModel.refreshToken()
                }else{
                    requestLoginModel.getToken(
                        Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                        channelId,
                        CacheUtil.outInviteId ?: ""
                    )
                }
            }, 1000)
        }
    }

    /**
     * Same delayed token step as the inline copies above: it refreshes for a logged-in user and
     * otherwise requests a token with the channel and invite id.
     */
    fun getData(){
        mDatabind.vRoot.postDelayed({
            if (CacheUtil.isLogin()){
                requestLoginModel.refreshToken()
            }else{
                requestLoginModel.getToken(
                    Settings.System.getString(contentResolver, Settings.System.ANDROID_ID),
                    channelId,
                    CacheUtil.outInviteId ?: ""
                )
            }
        }, 1000)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes isRelaunchFromLauncher and any later getUmData call
        // read the new intent instead of the first one.
        setIntent(intent)
        
        // 检查是否为从Launcher重新启动时
        if (isRelaunchFromLauncher()) {
            // 直接关闭当前页面，避免重复初始化
            finish()
            return
        }
        
        // A link that arrives while the splash screen is still open is resolved through the same
        // listener, which ends in another token request.
        val shareURLUMLink = intent.getData()
        shareURLUMLink?.let {
            MobclickLink.handleUMLinkURI(this, it, umlinkAdapter)
        }
    }

    fun toHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash screen from the back stack, so Back from MainActivity does
        // not return here.
        finish()
    }

    /**
     * 判断是否从Launcher重新启动的Activity
     * 如果是从Launcher重新启动，则应该直接关闭当前页面
     */
    private fun isRelaunchFromLauncher(): Boolean {
        // True only for a MAIN and LAUNCHER intent when this activity is not the task root,
        // meaning the launcher was tapped again while the app's task already exists.
        return intent?.action == Intent.ACTION_MAIN && 
            intent?.categories?.contains(Intent.CATEGORY_LAUNCHER) == true &&
            !isTaskRoot == true
    }
}
