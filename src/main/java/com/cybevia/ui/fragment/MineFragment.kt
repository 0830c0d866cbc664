/*
 * Drives the account tab screen: profile and membership info, a grid of configurable shortcuts, a
 * list of AI bots, a promo banner, and a coupon strip with a live countdown. Data moves in one
 * direction. Lifecycle hooks, taps and app-wide events ask the request models to fetch data. The
 * LiveData observers registered in createObserver hand each result either to a helper observer
 * built with this fragment or to inline UI code. Those helpers can reach the internal fields and
 * the public popup methods. Shared mutable state (memberIdentity, botId, menuList, vipRecordBean,
 * the coupon tag) is filled by results and later read by click handlers, so it must arrive before
 * the tap that uses it.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.cybevia.R
import com.cybevia.base.BaseFragment
import com.cybevia.bean.LimitBean
import com.cybevia.bean.MineServerListBean
import com.cybevia.bean.RadioSubjectBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.VipRecordBean
import com.cybevia.databinding.FragmentNewMineBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.param.PageRequestParam
import com.cybevia.ui.adapter.HomeBannerImageAdapter
import com.cybevia.ui.adapter.MineBotListAdapter
import com.cybevia.ui.adapter.MineServerListAdapter
import com.cybevia.ui.adapter.VipMineTopAdapter
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.activity.CreateBotActivity
import com.cybevia.ui.bot.activity.MyBotListActivity
import com.cybevia.ui.bot.activity.RuxiMainActivity
import com.cybevia.ui.coupon.CouponMainActivity
import com.cybevia.ui.drama.DramaClassificationActivity1
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.SubjectDetailActivity
import com.cybevia.ui.main.H5WebActivity
import com.cybevia.ui.other.QuestionBackActivity
import com.cybevia.ui.service.NoticeDetailActivity
import com.cybevia.ui.service.NoticeMainActivity
import com.cybevia.ui.user.DownManagerListActivity
import com.cybevia.ui.user.NewUserEditActivity
import com.cybevia.ui.user.OrderListActivity
import com.cybevia.ui.user.UserInvitePageActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.UserSetMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.ui.wallet.WalletMainActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.StringUtils
import com.cybevia.utils.ToastUtils
import com.cybevia.view.pop.AddBotSelectDialog
import com.cybevia.view.pop.AppUpdatePopup
import com.cybevia.view.pop.EwmImgPopup
import com.cybevia.view.pop.InputEditPopup
import com.cybevia.view.pop.MineEmailDialog
import com.cybevia.view.pop.MineKufuYumingDialog
import com.cybevia.view.pop.MineRuxiVipDialog
import com.cybevia.view.pop.NewUserCouponPopup
import com.cybevia.view.pop.ShowShareImgPopup1
import com.cybevia.view.pop.SignListPop
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.cybevia.viewmodel.request.RequestUserModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import com.zhpan.bannerview.utils.BannerUtils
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
import com.blankj.utilcode.util.ToastUtils as BlankjToast
import androidx.recyclerview.widget.RecyclerView

/**
 * The view model type argument is BaseViewModel. Every request model is created directly as a lazy
 * field, so each one belongs only to this fragment instance.
 */
class MineFragment : BaseFragment<BaseViewModel, FragmentNewMineBinding>(), View.OnClickListener {

    /**
     * Lazy delegates build each model on first access. The instances used in initView,
     * lazyLoadData and createObserver are therefore the same objects, and their LiveData results
     * reach the observers registered here.
     */
    internal val requestUserModel: RequestUserModel by lazy { RequestUserModel() }
    internal val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    internal val vipMineTopAdapter: VipMineTopAdapter by lazy { VipMineTopAdapter() }
    internal val requestWelfareModel: RequestWelfareModel by lazy { RequestWelfareModel() }
    internal val mineServerListAdapter: MineServerListAdapter by lazy { MineServerListAdapter() }
    internal val mineBotListAdapter: MineBotListAdapter by lazy { MineBotListAdapter() }
    private val requestChatModel: RequestChatModel by lazy { RequestChatModel() }
    /**
     * Holds a countdown Job. In this class it is only cancelled, when freeDurationChangeOnPause
     * fires, and that observer also sets isUserCanale.
     */
    var job: Job? = null

    /**
     * At most one coupon timer is kept. It is cancelled before replacement, on logout and in
     * onDestroyView, because its callbacks write to the view binding.
     */
    private var countDownTimer: CountDownTimer? = null
    var qq = ""
    var qqImg = ""
    var wx = ""
    var memberStr = ""
    /**
     * An empty value makes the customerService shortcut show a toast instead of opening the chat
     * screen.
     */
    var botId = ""
    /**
     * Reset to 1 after a username edit is submitted from showSendPop.
     */
    var count = 1
    /**
     * Values below 2 block the AI bot entry points. A value of exactly 1 selects "VIP" as the
     * purchase type, and any other value selects "SVIP".
     */
    var memberIdentity = 1
    /**
     * Read with !! when tv_update is tapped while it reads "更新", so it must be assigned before
     * that label is shown.
     */
    var updateInfoBean: UpdateInfoBean? = null
    /**
     * Supplies the product, pay method and channel for a direct order when cl_coupon is tapped and
     * its tag is not 1.
     */
    internal var vipRecordBean: VipRecordBean? = null

    /**
     * 初始化 View
     */
    override fun initView(savedInstanceState: Bundle?) {
        //状态栏处理
        val immersionBar = ImmersionBar.with(this, false)
        // let returns the lambda's last expression, the ImmersionBar from titleBar, so init is
        // applied to the configured builder.
        immersionBar.let {
            it.statusBarDarkFont(true)
            it.titleBar(mDatabind.toolbar)
        }.init()

        //点击事件
        mDatabind.click = this

        //会员权益
        mDatabind.rvVip.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            vipMineTopAdapter
        )

        //ai列表
        mDatabind.rvRuxi.init(
            LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false),
            mineBotListAdapter
        )

        //刷新
        mDatabind.refresh.setOnRefreshListener {
            // A pull refresh repeats user info, the payment order list, the menu and both
            // switches. Equity, update check, bot list and banner are not reloaded here.
            requestUserModel.getUserInfo()
            requestUserModel.payOrderList("2", "0")
            getServerData()
            requestHomeModel.ruxiSwitch()
            requestHomeModel.xiaolunboSwitch()
        }

        //功能列表
        mDatabind.rvServer.init(GridLayoutManager(mActivity, 4), mineServerListAdapter)
        // Routes a shortcut tap. An item with an empty url is dispatched by its code, and an item
        // with any non-empty url opens the web page. An unknown code with an empty url does
        // nothing.
        mineServerListAdapter.setNbOnItemClickListener { _, _, position ->
            val bean = mineServerListAdapter.data[position]
            if (bean.url == "") {
                when (bean.code) {
                    "order" -> {
                        startActivity(Intent(mActivity, OrderListActivity::class.java))
                    }

                    "zhudou" -> {
                        startActivity(Intent(mActivity, BambooBuyActivity::class.java))
                    }

                    "coupon" -> {
                        startActivity(Intent(mActivity, CouponMainActivity::class.java))
                    }

                    "common" -> {
                        startActivity(Intent(mActivity, QuestionBackActivity::class.java))
                    }

                    "share" -> {
                        startActivity(
                            Intent(
                                mActivity,
                                UserInvitePageActivity::class.java
                            ).putExtra("type", "0")
                        )
                    }

                    "customerService" -> {
                        // botId is filled from a result elsewhere; until then the chat screen
                        // cannot open.
                        if (botId == "") ToastUtils.makeText("客服不存在") else startActivity(
                            Intent(
                                mActivity,
                                ChatDetailsActivity::class.java
                            ).putExtra("botId", botId)
                        )
                    }

                    "mybot" -> {
                        startActivity(Intent(mActivity, MyBotListActivity::class.java))
                    }

                    "msg" -> {
                        startActivity(Intent(mActivity, NoticeMainActivity::class.java))
                    }

                    "download" -> {
                        startActivity(Intent(mActivity, DownManagerListActivity::class.java))
                    }
                }
            } else {
                startActivity(
                    Intent(
                        mActivity,
                        H5WebActivity::class.java
                    ).putExtra("url", bean.url)
                )
            }
        }

        //ai列表
        mineBotListAdapter.setNbOnItemClickListener { adapter, view, position ->
            if (CacheUtil.isLogin()) {
                // Logged-in users still need memberIdentity of at least 2. For example, a value of
                // 1 shows the VIP-only toast and stops, while 2 or 3 opens RuxiMainActivity.
                if (memberIdentity < 2) {
                    ToastUtils.makeText("VIP及以上用户可以使用")
                    return@setNbOnItemClickListener
                }
                startActivity(Intent(mActivity, RuxiMainActivity::class.java))
            } else {
                // Logged-out users get a toast and are sent to the login screen instead.
                BlankjToast.showShort("您还没有登录哦~")
                startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
            }
        }

        //获取列表
        getServerData()

        //开通会员
        vipMineTopAdapter.setOnItemClickListener { _, _, position ->
            val bean = vipMineTopAdapter.data[position]
            // The tapped equity item's id becomes the purchase type, and status "0" is sent, the
            // same as the open buttons in onClick.
            startActivity(
                Intent(
                    mActivity,
                    VipBuyActivity::class.java
                ).putExtra("type", bean.id).putExtra("status", "0")
            )
        }
        // Hard-coded label text, not read from the package info.
        mDatabind.tvVersion.text = "android 3.6.3"
    }


    /**
     * 功能菜单配置
     */
    private val serverPath = com.cybevia.utils.HttpApiService.MENU_URL
    /**
     * Fetches the menu JSON as a raw string. tag(this) groups the request under this fragment so
     * OkGo can cancel it by tag. On success the array replaces menuList, and only then is
     * kefuSwitch requested; that result goes to MineMenuObserver. A parse exception is printed and
     * swallowed, which leaves menuList empty and skips the switch request.
     */
    private fun getServerData() {
        OkGo.get<String>(serverPath).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    // Clearing runs before parsing, so a failed parse leaves an empty list rather
                    // than the previous menu.
                    menuList.clear()
                    val s = response.body()
                    val gson = Gson()
                    val type =
                        object : TypeToken<ArrayList<MineServerListBean>>() {}.type
                    menuList = gson.fromJson(s, type)
                    requestHomeModel.kefuSwitch()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * Runs on every resume, not just the first. Only logged-in users refetch their coupon log,
     * which drives the coupon strip through couponLogListResult.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()) {
            requestUserModel.couponLogList(true, "0", null, "price", "desc")
        }
    }


    /**
     * Replaced with a new list object on each successful menu fetch, so holders of an older
     * reference keep stale data.
     */
    var menuList = arrayListOf<MineServerListBean>()
    /**
     * First-visible load. It fetches user info, equities, update info, both switches, the bot list
     * with PageRequestParam(9), and the banner subjects. The menu is fetched separately in
     * initView.
     */
    override fun lazyLoadData() {
        //获取会员权益
        requestUserModel.getUserInfo()
        requestUserModel.memberEquity()
        requestHomeModel.queryUpdate()
        requestHomeModel.ruxiSwitch()
        requestHomeModel.xiaolunboSwitch()
        requestChatModel.getBotList(PageRequestParam(9))
        requestHomeModel.memberSubjectList(true, 0, 1)
    }

    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    /**
     * Mirrors the banner data so a page click position can be mapped back to its subject. The
     * banner view and this list must stay the same length.
     */
    private val bannerList = arrayListOf<RadioSubjectBean>()
    var vipTipsDatas = arrayListOf<LimitBean>()

    /**
     * Each parseState call sends a success value to a helper observer built with this fragment.
     * When a lambda is given, it receives failures; otherwise failures fall to parseState's
     * default handling.
     */
    override fun createObserver() {
        requestHomeModel.kefuSwitchResult.observe(this) {
            parseState(it, MineMenuObserver(this))
        }
        requestHomeModel.ruxiSwitchResult.observe(this) {
            parseState(it, RuxiVisibilityObserver(this))
        }

        requestHomeModel.xiaolunboSwitchResult.observe(this) {
            parseState(it, BannerVisibilityObserver(this))
        }

        requestChatModel.getBotListResult.observe(this) {
            parseState(it, BotListObserverMine(this))
        }
        //banner图
        requestHomeModel.memberSubjectListResult.observe(this) {
            // An empty result clears bannerList but leaves the banner view untouched. Old pages
            // stay visible, and clicks on them return early at the isEmpty guard.
            val imageList = arrayListOf<String>()
            bannerList.clear()
            if (it.listData.size > 0) {
                bannerList.addAll(it.listData)
                it.listData.forEach { obj ->
                    imageList.add(obj.coverImgUrl ?: "")
                }
                // Five-second auto-advance, 1.2-second page scroll animation, and 16 dp page
                // margin. The indicator is made transparent and GONE, so no dots are shown.
                mDatabind.banner.setIndicatorSliderGap(BannerUtils.dp2px(6f))
                    .setIndicatorView(mDatabind.indicatorView)
                    .registerLifecycleObserver(lifecycle)
                    .setInterval(5000) // 设置轮播时间
                    .setRoundCorner(resources.getDimensionPixelOffset(R.dimen.dp_10)) // 设置边框圆角大小
                    .setScrollDuration(1200)
                    .setPageMargin(resources.getDimensionPixelOffset(R.dimen.dp_16))
                    .setPageStyle(8, 0.85f)
                    .setAdapter(HomeBannerImageAdapter())
                    .setOnPageClickListener { _, position ->
                        if (CacheUtil.isLogin()) {
                            // Guards against a click arriving after an empty result cleared the
                            // list.
                            if (bannerList.isEmpty()) return@setOnPageClickListener
                            // The click count is sent before routing, even when subjectClass turns
                            // out to be null. A null subjectId throws here.
                            requestHomeModel.memberSubjectAddClickNum(bannerList[position].subjectId!!)
                            // Null subjectClass ends the click. Codes "0" to "8" each pick a
                            // destination, and any other code does nothing.
                            when (bannerList[position].subjectClass ?: return@setOnPageClickListener) {
                                "0" -> {
                                    //专题详情
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            SubjectDetailActivity::class.java
                                        ).putExtra("subjectId", bannerList[position].subjectId)
                                    )
                                }

                                "1" -> {
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            NoticeDetailActivity::class.java
                                        ).putExtra("id", bannerList[position].noticeId)
                                    )
                                }

                                "2" -> {
                                    // This repeats the outer login check, so the else branch
                                    // cannot run from this path.
                                    if (CacheUtil.isLogin()) {
                                        startActivity(
                                            Intent(
                                                mActivity,
                                                VipBuyActivity::class.java
                                            ).putExtra("status", "0").putExtra("type", "SVIP")
                                        )
                                    } else {
                                        BlankjToast.showShort("您还没有登录哦~")
                                        startActivity(
                                            Intent(
                                                mActivity,
                                                UserLoginMainActivity::class.java
                                            )
                                        )
                                    }
                                }

                                "3" -> {
                                    //剧集详情
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            DramaDetailActivity::class.java
                                        ).putExtra("dramaId", bannerList[position].dramaId)
                                    )
                                }

                                "4" -> {
                                    //跳转html
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            H5WebActivity::class.java
                                        ).putExtra("title", "")
                                            .putExtra("url", bannerList[position].redirectUrl)
                                    )
                                }

                                "5" -> {
                                    //跳转专辑列表(分类)
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            DramaClassificationActivity1::class.java
                                        ).putExtra("classId", bannerList[position].redirectClassId)
                                            .putExtra("listenPermission", "")
                                    )
                                }

                                "6" -> {
                                    //跳转分享中心
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            UserInvitePageActivity::class.java
                                        ).putExtra("type", "0")
                                    )
                                }

                                "7" -> {
                                    //按收听权限跳转专辑列表
                                    startActivity(
                                        Intent(
                                            mActivity,
                                            DramaClassificationActivity1::class.java
                                        ).putExtra("classId", "")
                                            .putExtra(
                                                "listenPermission",
                                                bannerList[position].listenPermission
                                            )
                                    )
                                }

                                "8" -> {
                                    //用外部浏览器打开
                                    StringUtils.toLiuLanQi(
                                        mActivity,
                                        bannerList[position].redirectUrl ?: ""
                                    )
                                }

                            }
                        } else {
                            BlankjToast.showShort("您还没有登录哦~")
                            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                        }
                    }.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        // Only forwards to the base implementation; page changes trigger nothing
                        // else.
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                        }
                    }).setIndicatorSliderColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.transparent
                        ), ContextCompat.getColor(mActivity, R.color.transparent)
                    ).setIndicatorVisibility(
                        View.GONE
                    )
                    .setIndicatorSlideMode(2).create(it.listData)
            }
        }
        requestUserModel.checkMemberInfoResult.observe(this) {
            parseState(it, EditInfoVisibilityObserverMine(this))
        }
        //退出登录刷新UI
        eventViewModel.loginOut.observeInFragment(this) {
            // On logout the coupon countdown stops and the strip is hidden, so a stale timer
            // cannot reveal or update it.
            countDownTimer?.cancel()
            mDatabind.clCoupon.visibility = View.GONE
        }
        // Order failures from the direct order path in cl_coupon show the server's error text.
        requestUserModel.placeOrderResult.observe(this) {
            parseState(it, OrderObserver(this), {
                //下单失败
                ToastUtils.makeText(it.errorMsg)
            })
        }
        //支付方式
        requestUserModel.payOrderListResult.observe(this) {
            parseState(it, CouponObserver(this))
        }
        //刷新优惠券UI
        requestUserModel.couponLogListResult.observe(this) {
            // Shows the strip when any coupon exists. The title is the sum of all coupon prices,
            // and the countdown uses the first coupon's endTime. Example: prices "5" and "10.5"
            // give "15.50" in the title.
            if (it.listData.isNotEmpty()) {
                mDatabind.clCoupon.visibility = View.VISIBLE
                val cb = it.listData[0]
                var count = 0.00
                it.listData.forEach { coupon ->
                    count += coupon.price.toDouble()
                }
                // Tag 1 makes a later cl_coupon tap open the VIP purchase screen instead of
                // placing a direct order.
                mDatabind.clCoupon.tag = 1
                updateData(
                    "限时优惠：${String.format("%.2f", count)}元全额代金券可使用",
                    cb.endTime
                )
            } else mDatabind.clCoupon.visibility = View.GONE

        }
        //获取版本
        requestUserModel.getVersionResult.observe(this) {
            parseState(it, MineVersionObserver(this))
        }
        // The error lambda is empty, so a failed update check is silent.
        requestHomeModel.queryUpdateResult.observe(this) {
            parseState(it, MineUpdateInfoObserver(this), {

            })
        }

        //设置我的页面
        eventViewModel.bottomBarRefreshEvent.observeInFragment(this) {
            // Only the "my" tab event refetches user info and signals freeDurationChange.
            if (it == "my") {
                requestUserModel.getUserInfo()
                // Posting 1 notifies every freeDurationChange observer. The login and pay-success
                // handlers below post the same value.
                eventViewModel.freeDurationChange.value = 1
            }
        }
        //登录成功刷新UI
        eventViewModel.loginSuccess.observeInFragment(this) {
            if (it) {
                requestUserModel.getUserInfo()
                requestUserModel.payOrderList("2", "0")
                eventViewModel.freeDurationChange.value = 1
            }
        }

        requestUserModel.memberEquityResult.observe(this) {
            parseState(it, MineVipTipsObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }

        //用户信息
        requestUserModel.userInfoData.observe(this) {
            parseState(it, MineUserInfoObserver(this))
        }

        requestHomeModel.freeDurationResult.observe(this) {
            // Both the success and failure outcomes of the free duration request go to dedicated
            // helper observers.
            parseState(it, FreeDurationObserverMine(this), FreeDurationErrorObserver(this))
        }

        // After a payment, membership and the pay order list are refetched, as they are after
        // login.
        eventViewModel.paySuccess.observeInFragment(this) {
            requestUserModel.getUserInfo()
            requestUserModel.payOrderList("2", "0")
            eventViewModel.freeDurationChange.value = 1
        }

        /**Q群*/
        requestHomeModel.queryConfigQQResult.observe(this) {
            // QQ group and WeChat lookups start from onClick. Their results and QR images go to
            // the helpers, while failures show the server message.
            parseState(it, QqObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }
        requestHomeModel.queryConfigQQEwmResult.observe(this) {
            parseState(it, QqImgObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }
        /**微信*/
        requestHomeModel.queryConfigWxResult.observe(this) {
            parseState(it, WxObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }
        requestHomeModel.queryConfigWxEwmResult.observe(this) {
            parseState(it, WxQrObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }

        // The invite image result is requested from user_right. showSharePop below takes a picture
        // url for that share popup.
        requestInviteModel.inviteImageData.observe(this) {
            parseState(it, SharePopObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }

        requestUserModel.couponAlertResult.observe(this) {
            parseState(it, NewUserCouponObserver(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }

        // Cancelling sets isUserCanale so later code can tell a user-triggered stop from a natural
        // finish.
        eventViewModel.freeDurationChangeOnPause.observeInFragment(this) {
            if (job != null) {
                job?.cancel()
                isUserCanale = true
            }
        }

        requestWelfareModel.signResult.observe(this) {
            parseState(it, SignResultObserverMine(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }
        requestWelfareModel.signListResult.observe(this) {
            parseState(it, SignListObserverMine(this), {
                ToastUtils.makeText(it.errorMsg)
            })
        }
    }

    /**
     * 计时
     */
    var isUserCanale = false
    /**
     * Writes the title, then starts a per-second countdown to endTime. An empty, past or
     * unparsable endTime starts no timer and leaves the digits as they were.
     */
    internal fun updateData(tvTitle: String, endTime: String) {
        mDatabind.tvCouponTitle.text = tvTitle
        if (endTime != "") {
            val currentMillis = System.currentTimeMillis()
            // Blankj's string2Millis returns -1 when the text does not match the pattern, which
            // makes the difference negative and skips the timer.
            val timeMillis = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss")
            if (timeMillis - currentMillis > 0) {
                // The digits are shown right away instead of waiting for the first tick. Missing
                // parts fall back to "00"; for example, a two-part "05:30" gives hours "05",
                // minutes "30", seconds "00".
                val time = FormatUtil.formatTime(timeMillis - currentMillis).split(":")
                mDatabind.tvHours.text = if (time.isNotEmpty()) time[0] else "00"
                mDatabind.tvMinute.text = if (time.size >= 2) time[1] else "00"
                mDatabind.tvSecond.text = if (time.size >= 3) time[2] else "00"
                // Cancel first, so repeated coupon results never leave two timers writing to the
                // same views.
                countDownTimer?.cancel()
                // The duration is recomputed from a fresh clock read, so parsing and formatting
                // time is not counted twice. Ticks arrive every 1000 ms.
                countDownTimer = object : CountDownTimer(
                    timeMillis - System.currentTimeMillis(), 1000
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        val time = FormatUtil.formatTime(millisUntilFinished).split(":")
                        mDatabind.tvHours.text = if (time.isNotEmpty()) time[0] else "00"
                        mDatabind.tvMinute.text = if (time.size >= 2) time[1] else "00"
                        mDatabind.tvSecond.text = if (time.size >= 3) time[2] else "00"
                    }

                    // Expiry hides the strip and zeroes the digits, so reshowing it without new
                    // data shows no stale time.
                    override fun onFinish() {
                        mDatabind.clCoupon.visibility = View.GONE
                        mDatabind.tvHours.text = "00"
                        mDatabind.tvMinute.text = "00"
                        mDatabind.tvSecond.text = "00"
                    }
                }.start()
            }
        }
    }

    /**
     * Shows a QR image with a caption. Destroy-on-dismiss makes each call build a fresh popup.
     */
    fun createQQWxImg(url: String, txt: String) {
        //global、custom Popup
        val qqWxImgPopup = EwmImgPopup(mActivity, url, txt)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置，for LeaksCary 2
            .asCustom(qqWxImgPopup)
            .show()
    }

    /**
     * The dialog cannot be closed by an outside touch or back press. The callback is assigned
     * after show, and the chosen type is forwarded to CreateBotActivity.
     */
    private fun showAddDialog() {
        val dialog = AddBotSelectDialog(mActivity)
        XPopup.Builder(mActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasBlurBg(true)
            .asCustom(dialog)
            .show()
        dialog.mCallback = { type ->
            startActivity(Intent(mActivity, CreateBotActivity::class.java).putExtra("type", type))
        }
    }


    /**
     * Shows the update details from the given bean, with drag and keyboard shifting disabled.
     */
    fun showUpdatePop(updateInfoBean: UpdateInfoBean) {
        val updatePopup = AppUpdatePopup(mActivity, updateInfoBean)
        val builder = XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
        builder.asCustom(updatePopup).show()
    }

    /**
     * Shows the sign list entries from the given data, with the same popup settings as the update
     * popup.
     */
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val updatePopup = SignListPop(mActivity, datas)
        val builder = XPopup.Builder(mActivity)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
        builder.asCustom(updatePopup).show()
    }

    fun showNewUserCouponPopup() {
        val updatePopup = NewUserCouponPopup(mActivity)
        val builder = XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
        builder.asCustom(updatePopup).show()
    }

    fun showSharePop(picUrl: String) {
        val updatePopup = ShowShareImgPopup1(mActivity, picUrl)
        val builder = XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
        builder.asCustom(updatePopup).show()
    }

    /**
     * The confirm callback opens purchase with "VIP" for memberIdentity 1 and "SVIP" for any other
     * value.
     */
    private fun showRuxiDialog() {
        val dialog = MineRuxiVipDialog(mActivity)
        val builder = XPopup.Builder(mActivity)
        builder.asCustom(dialog).show()
        dialog.setMCallBack {
            startActivity(
                Intent(
                    mActivity,
                    VipBuyActivity::class.java
                ).putExtra("type", if (memberIdentity == 1) "VIP" else "SVIP")
                    .putExtra("status", "0")
            )

        }
    }

    /**
     * The keyboard opens with focus in the field. Confirming submits the text as the new username
     * and resets count to 1.
     */
    fun showSendPop() {
        val inputConfirmPopup = InputEditPopup(mActivity)
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(inputConfirmPopup)
            .show()
        inputConfirmPopup.setPositiveCallBack {
            requestUserModel.editUsername(it)
            count = 1
        }
    }

    /**
     * Emits total down to 0, pausing one second after each value including 0. For example, total 3
     * ticks 3, 2, 1, 0 and finishes about 4 seconds after start. The flow runs in a new Main scope
     * that is not tied to the lifecycle, so only the returned Job stops it. onCompletion also runs
     * on cancellation, so onFinish fires then too.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart {
                onStart?.invoke()
            }
            .onCompletion {
                onFinish?.invoke()
            }
            .onEach {
                onTick.invoke(it)
            }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }


    /**
     * Stops the coupon timer before its callbacks can reach a binding that no longer has a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    /**
     * A null view throws through !!. Each branch either opens a screen, shows a dialog or starts a
     * request whose result arrives through createObserver.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_set -> {
                startActivity(Intent(mActivity, UserSetMainActivity::class.java))
            }

            // Only starts the lookups. The number or QR shows up later through QqObserver and
            // WxObserver.
            R.id.v_qq -> {
                //客服Q群
                requestHomeModel.queryConfigQQ()
            }

            R.id.v_fl -> {
                //客服微信
                requestHomeModel.queryConfigWx()
            }

            R.id.user_right -> {
                //我的权益
                requestInviteModel.getInviteImage()
            }

            R.id.iv_head -> {
                //编辑用户信息
                startActivity(
                    Intent(
                        mActivity,
                        NewUserEditActivity::class.java
                    )
                )
            }

            R.id.tv_edit_info -> {
                //编辑用户信息
                startActivity(
                    Intent(
                        mActivity,
                        NewUserEditActivity::class.java
                    )
                )
            }

            R.id.tv_coupon -> {
                //优惠券
                startActivity(
                    Intent(
                        mActivity,
                        CouponMainActivity::class.java
                    )
                )
            }

            R.id.tv_wallet -> {
                //钱包明细
                startActivity(
                    Intent(
                        mActivity,
                        WalletMainActivity::class.java
                    )
                )
            }

            R.id.tv_chongzhi_id -> {
                //跳转充值
                startActivity(Intent(mActivity, BambooBuyActivity::class.java))
            }

            R.id.tv_msg -> {
                //消息
                startActivity(Intent(mActivity, NoticeMainActivity::class.java))
            }

            R.id.tv_update -> {
                // Acts only when the label reads "更新". updateInfoBean must already be set, or !!
                // throws.
                if (mDatabind.tvUpdate.text.toString() == "更新") {
                    showUpdatePop(updateInfoBean!!)
                }
            }

            R.id.cl_coupon -> {
                // Tag 1 comes from a non-empty coupon list. Otherwise a direct order is placed
                // from vipRecordBean, falling back to pay method "alipay" and channel "1". A null
                // record does nothing.
                if (mDatabind.clCoupon.tag == 1) {
                    startActivity(
                        Intent(
                            mActivity,
                            VipBuyActivity::class.java
                        ).putExtra("status", "0")
                            .putExtra("type", if (memberIdentity == 1) "VIP" else "SVIP")
                    )
                } else {
                    vipRecordBean?.let {
                        //直接下单
                        val lotteryProductId = it.lotteryProductId ?: "" //产品ID
                        val payMethod = it.payMethod ?: "alipay" //支付方式
                        val payChannel = it.payChannel ?: "1" //支付通道
                        requestUserModel.placeOrder(lotteryProductId, payMethod, null, payChannel)
                    }
                }
            }

            R.id.tv_yq -> {
                //邀请有礼
                startActivity(
                    Intent(
                        mActivity,
                        UserInvitePageActivity::class.java
                    ).putExtra("type", "0")
                )
            }

            R.id.tv_lyb -> {
                startActivity(Intent(mActivity, QuestionBackActivity::class.java))
            }

            R.id.tv_ruxi -> {
                showAddDialog()
            }

            // Kefu, email and domain entries all open the same contact page.
            R.id.tv_kefu, R.id.tv_email, R.id.tv_yuming -> {
                startActivity(
                    Intent(
                        mActivity,
                        H5WebActivity::class.java
                    ).putExtra("url", com.cybevia.utils.HttpApiService.CONTACT_URL)
                )
            }

            // Unlike the bot list item click, this path checks membership but not login.
            R.id.cl_ruxi, R.id.rv_ruxi -> {
                if (memberIdentity < 2) {
                    ToastUtils.makeText("VIP及以上用户可以使用")
                    return
                }
                startActivity(Intent(mActivity, RuxiMainActivity::class.java))
            }

            // Passes memberStr as the purchase type. The buy and upgrade ids send status "1", and
            // the open ids send "0".
            R.id.vip_buy -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", memberStr).putExtra("status", "1")
                )
            }

            R.id.vip_sj -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "1")
                )
            }

            R.id.vip_open -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "VIP").putExtra("status", "0")
                )
            }

            R.id.svip_buy -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "1")
                )
            }

            R.id.svip_open -> {
                startActivity(
                    Intent(
                        mActivity,
                        VipBuyActivity::class.java
                    ).putExtra("type", "SVIP").putExtra("status", "0")
                )
            }
        }
    }

    /**
     * Can only be closed from inside the dialog, since back press and outside touch are disabled.
     */
    private fun showEmail() {
        val view = MineEmailDialog(mActivity)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(view)
            .show()
    }

    /**
     * Passes type straight to the dialog and uses the same non-dismissable settings as showEmail.
     */
    private fun showKufuYumingDialog(type: Int) {
        val view = MineKufuYumingDialog(mActivity, type)
        XPopup.Builder(mActivity)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(view)
            .show()
    }


}
