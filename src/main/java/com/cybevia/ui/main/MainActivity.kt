/*
 * Hosts the app's main screen: a pager of five fragments switched from both a bottom bar and a tab
 * grid, with some pages gated behind login. On start it prunes local download records, and when
 * the user is logged in it requests notices, update info, VIP validity, CDN data and details of
 * the first stored drama. Results come back through LiveData observers registered in
 * createObserver and open XPopup dialogs. App-wide events on eventViewModel move the selected
 * page, repeat the startup requests after login, or reset to page 0 on logout. A spinning cover
 * image follows PlayManager: it starts in onResume while playing and is cleared on pause or on a
 * pause event.
 */
package com.cybevia.ui.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.azhon.appupdate.util.LogUtil
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.sparkchain.core.SparkChain
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.Music
import com.cybevia.bean.NoticeBean
import com.cybevia.bean.SignListBean
import com.cybevia.bean.UpdateInfoBean
import com.cybevia.bean.VipTipsBean
import com.cybevia.databinding.ActivityMainBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.initMain
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.drama.DramaSeriesNewPlayActivity
import com.cybevia.ui.fragment.HomeFragment
import com.cybevia.ui.fragment.ListenFragment
import com.cybevia.ui.fragment.MineFragment
import com.cybevia.ui.fragment.SortFragment
import com.cybevia.ui.service.NoticeDetailActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.SmoothInterpolator
import com.cybevia.utils.StringUtils
import com.cybevia.view.BottomBarTab
import com.cybevia.view.pop.AppUpdatePopup
import com.cybevia.view.pop.SignListPop
import com.cybevia.view.pop.SysNoticePopup
import com.cybevia.view.pop.SysNoticeTextPopup
import com.cybevia.view.pop.VipTipsPopup
import com.cybevia.viewmodel.request.RequestCdnModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestWelfareModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import java.io.File

/**
 * Implements View.OnClickListener because the binding's click variable is set to this activity, so
 * bound views such as the cover image route their clicks to onClick.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>(),
    View.OnClickListener {

    /**
     * Filled in the constructor's init block, so the list is ready before initView hands it to the
     * pager; its order decides which fragment each tab index shows.
     */
    private val fragments = arrayListOf<Fragment>()
    private val requestHomeModel by lazy { RequestHomeModel() }
    internal val requestWelfareModel by lazy { RequestWelfareModel() }
    private val requestCdnModel by lazy { RequestCdnModel() }
    /**
     * Holds the MainTab models in tabList; selection is changed by mutating each item's isSelect
     * and then redrawing the whole list.
     */
    private val mainTabAdapter: MainTabAdapter by lazy { MainTabAdapter() }
    private val tabList = ArrayList<MainTab>()
    private var mRotateAnimation: RotateAnimation? = null
    /**
     * Receives the previously selected bottom-bar index from the bar's callback each time a tab is
     * chosen.
     */
    var prePos = 0
    var dramaName = ""
    /**
     * Shared through the class rather than an instance, so these values outlive a recreated
     * activity and can be read without a reference to it.
     */
    companion object {
        var countDownTime = 0L
        var countDownTimePosition = 0
        var isLoadPlayList = 0
        var isExpansion  = false
        var isShowDurationTips = false
    }

    /**
     * Five fragments in tab order, with index 2 matching the blank middle tab. The pager indices 0
     * to 4 used throughout the class point into this list.
     */
    init {
        with(fragments) {
            add(HomeFragment())
            add(SortFragment())
            add(SortFragment())
            add(ListenFragment())
            add(MineFragment())
        }
    }

    /**
     * Sets up the pager, then the tab grid, then the bottom bar, then permissions and local
     * cleanup, and only then the network requests that need a login.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        CacheUtil.setIsShopDownload(true)
        mDatabind.mainViewpager.initMain(this, fragments)
        // Turning off saved state keeps the pager from restoring an old page after recreation, so
        // the currentItem of 0 on the next line is what shows.
        mDatabind.mainViewpager.isSaveEnabled = false
        mDatabind.mainViewpager.currentItem = 0
        tabList.add(MainTab(getString(R.string.home_txt), R.drawable.ic_tab_home_style1, R.drawable.ic_tab_home_style, true))
        tabList.add(MainTab(getString(R.string.home_juji), R.drawable.ic_tab_collect_style1, R.drawable.ic_tab_collect_style, false))
        // Empty title and zero icons mark the middle slot. Because selection below matches tabs by
        // title, any other tab with an empty title would be selected together with it.
        tabList.add(MainTab("", 0, 0, false))
        tabList.add(MainTab(getString(R.string.home_txt1), R.drawable.ic_tab_welfare_style1, R.drawable.ic_tab_welfare_style, false))
        tabList.add(MainTab(getString(R.string.home_txt4), R.drawable.ic_tab_mine_style1, R.drawable.ic_tab_mine_style, false))
        // A five-column grid puts all tabs in one row, one cell per entry of tabList.
        mDatabind.rvTab.init(GridLayoutManager(this, 5), mainTabAdapter)
        mainTabAdapter.setList(tabList)
        mainTabAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // Taps on the middle slot do nothing here.
                2 -> {

                }
                // Home and the second tab open without a login check. The tapped tab is selected
                // by comparing titles rather than indices, then the whole list is redrawn.
                0, 1 -> {
                    mDatabind.mainViewpager.setCurrentItem(position, false)
                    val tab = mainTabAdapter.data[position]
                    val mapTab = mainTabAdapter.data
                    mapTab.forEach { selectTab ->
                        selectTab.isSelect = selectTab.title == tab.title
                    }
                    mainTabAdapter.notifyDataSetChanged()
                }
                else -> {
                    // Tabs 3 and 4 switch pages only for a logged-in user; otherwise the login
                    // screen opens and the current page and selection stay as they are.
                    if (CacheUtil.isLogin()) {
                        mDatabind.mainViewpager.setCurrentItem(position, false)
                        val tab = mainTabAdapter.data[position]
                        val mapTab = mainTabAdapter.data
                        mapTab.forEach { selectTab ->
                            selectTab.isSelect = selectTab.title == tab.title
                        }
                        mainTabAdapter.notifyDataSetChanged()
                    } else {
                        startActivity(Intent(this, UserLoginMainActivity::class.java))
                    }
                }
            }
        }

        // Adds the same five tabs to the bottom bar, with -1 as the middle icon. Bar position n
        // maps to pager item n.
        mDatabind.bottomBar.addItem(BottomBarTab(this, R.drawable.ic_tab_home_style1, getString(R.string.home_txt), ""))
        mDatabind.bottomBar.addItem(BottomBarTab(this, R.drawable.ic_tab_collect_style1, getString(R.string.home_juji), ""))
        mDatabind.bottomBar.addItem(BottomBarTab(this, -1, "", ""))
        mDatabind.bottomBar.addItem(BottomBarTab(this, R.drawable.ic_tab_welfare_style1, getString(R.string.home_txt1), ""))
        mDatabind.bottomBar.addItem(BottomBarTab(this, R.drawable.ic_tab_mine_style1, getString(R.string.home_txt4), ""))

        // While logged out, positions 3 and 4 open the login screen instead of changing page.
        // Every other case moves the pager to the chosen position without a scroll animation.
        mDatabind.bottomBar.init { position, pre ->
            prePos = pre
            LogUtil.e("----position", "position:$position,pre:$pre")
            if (CacheUtil.isLogin()) {
                mDatabind.mainViewpager.setCurrentItem(position, false)
            } else {
                if (position == 3 || position == 4) {
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                } else {
                    mDatabind.mainViewpager.setCurrentItem(position, false)
                }
            }
        }
        mDatabind.bottomBar.setCurrentItem(0)

        requestPermission()
        // When the download service is not connected, every stored download whose downStatus is 1
        // is deleted before checkLocalFile runs its own pass.
        if (!HttpApiService.getDownServiceConnection()) {
            val list = ObjectBox.queryDownMusicList()
            list.forEach {
                if (it.downStatus == 1) {
                    ObjectBox.deleteDownMusic(it)
                }
            }
        }
        //清除下载但是没有lrc文件存在的小说数据
        checkLocalFile()
        // These requests run only when logged in. The loginSuccess observer repeats the same
        // calls, so a user who logs in later still gets them.
        if (CacheUtil.isLogin()) {
            requestHomeModel.topNoticeList()
            val list = ObjectBox.queryMusicList()
            if (list.isNotEmpty()) {
                // Remembers the album of the first stored track; the dramaDetailResult observer
                // compares stored tracks against this value.
                dramaId = list[0].albumId ?: ""
                requestHomeModel.dramaDetail(dramaId)
            }
            requestHomeModel.queryUpdate()
            requestHomeModel.checkValidTime()
            requestCdnModel.getCdnList()
        }
    }

    /**
     * Shown when signListResult succeeds. Drag is disabled and the popup is destroyed when it
     * closes, so every result builds a fresh SignListPop.
     */
    fun showSignListPop(datas: ArrayList<SignListBean>) {
        val signListPop = SignListPop(this, datas)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(signListPop)
            .show()
    }

    /**
     * Registers every LiveData observer; the requests sent from initView deliver their results
     * through these.
     */
    override fun createObserver() {
        eventViewModel.dramaPauseEvent.observe(this) {
            if (it) {
                stopRotate()
            }
        }
        // After a CDN change succeeds, details for the first stored track's album are fetched
        // again and its name kept in dramaName.
        requestCdnModel.changeCdnResult.observe(this) {
            if (it) {
                val list = ObjectBox.queryMusicList()
                if (list.isNotEmpty()) {
                    dramaName = list[0].musicName ?: ""
                    requestHomeModel.dramaDetail(list[0].albumId ?: "")
                }
            }
        }
        // dramaDetailResult has a second observer further down; both run on every result, and this
        // one does nothing on success.
        requestHomeModel.dramaDetailResult.observe(this) { resultState ->
            parseState(resultState, {
            })
        }
        // Moves the pager, the bottom bar and the tab grid together so the three stay in sync for
        // an index sent from another screen.
        eventViewModel.mainBottomPositionEvent.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(it.position, false)
            mDatabind.bottomBar.setCurrentItem(it.position)
            changeTab(it.position)
        }
        requestWelfareModel.signResult.observe(this) { resultState ->
            parseState(resultState, {
            }, {
            })
        }
        requestWelfareModel.signListResult.observe(this) { resultState ->
            parseState(resultState, {
                showSignListPop(it)
            }, {
            })
        }
        // Repeats the startup requests once a login succeeds, since initView skipped them while
        // logged out.
        eventViewModel.loginSuccess.observeInActivity(this) {
            if (it) {
                requestHomeModel.topNoticeList()
                requestPermission()
                requestHomeModel.queryUpdate()
                requestHomeModel.checkValidTime()
                requestCdnModel.getCdnList()
            }
        }
        // Jumps to index 3, then writes "0" to collectGo1 on eventViewModel after the switch.
        eventViewModel.collectGo.observeInActivity(this) {
            changeTab(3)
            mDatabind.mainViewpager.setCurrentItem(3, false)
            mDatabind.bottomBar.setCurrentItem(3)
            eventViewModel.collectGo1.value = "0"
        }
        eventViewModel.mainPositionEvent.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(it, false)
            mDatabind.bottomBar.setCurrentItem(it)
            changeTab(it)
        }
        eventViewModel.loginOut.observeInActivity(this) {
            mDatabind.mainViewpager.setCurrentItem(0, false)
            changeTab(0)
            mDatabind.bottomBar.setCurrentItem(0)
        }
        requestHomeModel.checkValidTimeResult.observe(this) { resultState ->
            parseState(resultState, {
                showVipTipsPop(it)
            }, {
            })
        }
        // A notice pops up only when it has a noticeId and isOpenWindow is above 0. Here an
        // alertType of exactly 0 uses the image popup and anything else, null included, uses the
        // text popup.
        requestHomeModel.topNoticeResult.observe(this) { resultState ->
            parseState(resultState, {
                val openWindow = it.isOpenWindow ?: 0
                if (it.noticeId != null && openWindow > 0) {
                    if (it.alertType == 0) {
                        showNoticePop(listOf(it))
                    } else {
                        showNoticeTextPop(listOf(it))
                    }
                }
            }, {
            })
        }
        // Replaces the pending notice list with the new results and shows them through
        // loopShowNotice.
        requestHomeModel.topNoticeListResult.observe(this) { resultState ->
            parseState(resultState, {
                noticeList.clear()
                noticeList.addAll(it)
                loopShowNotice()
            })
        }
        // Keeps the last entry whose deviceType is 0. For example, with entries {deviceType 1,
        // versionCode 400} and {deviceType 0, versionCode 370}, data becomes the second entry, and
        // 363 < 370 opens the update popup.
        requestHomeModel.queryUpdateResult.observe(this) { resultState ->
            parseState(resultState, {
                var data = UpdateInfoBean()
                if (it.isNotEmpty()) {
                    it.forEach { info ->
                        if (info.deviceType == 0) {
                            data = info
                        }
                    }
                    if (363 < data.versionCode) {
                        showUpdatePop(data, data.isForce)
                    }
                }
            }, {

            })
        }
        // For each series that allows play, its id is collected and every stored track whose mid
        // equals dramaId is flagged as playable. The tracks are then saved and the id list is
        // posted as buyDramaSuccessEvent.
        requestHomeModel.dramaDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                val list = ObjectBox.queryMusicList()
                val mutableList = arrayListOf<String>()
                it.dramaSeriesList?.forEach { series ->
                    if (series.isAllowPlay) {
                        mutableList.add(series.dramaSeriesId ?: "")
                        list.forEach { music ->
                            if (music.mid == dramaId) {
                                music.isAllowPlay = true
                            }
                        }
                    }
                }
                ObjectBox.saveMusicList(list)
                eventViewModel.buyDramaSuccessEvent.value = mutableList
            })
        }
    }

    /**
     * Notices waiting for loopShowNotice; the method empties the list each time it runs, so the
     * same batch is not shown twice.
     */
    private val noticeList = arrayListOf<NoticeBean>()
    /**
     * Filters like topNoticeResult but treats a null alertType as 0. For example, A (alertType 0),
     * B (alertType 2) and C (isOpenWindow null) gives: C dropped, A in the image popup, then B in
     * the text popup once A is dismissed.
     */
    internal fun loopShowNotice() {
        if (noticeList.isEmpty()) {
            return
        }
        val filter = noticeList.filter { it.noticeId != null && (it.isOpenWindow ?: 0) > 0 }
        noticeList.clear()
        val listNoticeU = filter.filter { (it.alertType ?: 0) == 0 }
        val listNoticeT = filter.filter { (it.alertType ?: 0) != 0 }
        if (listNoticeU.isEmpty() && listNoticeT.isEmpty()) {
            return
        }
        // Chaining through the dismiss callback makes the text popup wait until the image popup
        // closes, instead of both opening at once.
        if (listNoticeU.isNotEmpty()) {
            showNoticePop(listNoticeU) {
                if (listNoticeT.isNotEmpty()) {
                    showNoticeTextPop(listNoticeT)
                }
            }
        } else {
            showNoticeTextPop(listNoticeT)
        }
    }

    /**
     * Selects by index, unlike the tap handler which matches titles. For example, changeTab(3)
     * sets isSelect only on item 3 and clears the other four.
     */
    private fun changeTab(pos: Int) {
        for (i in 0 until mainTabAdapter.data.size) {
            mainTabAdapter.data[i].isSelect = i == pos
        }
        mainTabAdapter.notifyDataSetChanged()
    }
    /**
     * Set in initView from the first stored track's albumId, and read by the dramaDetailResult
     * observer.
     */
    var dramaId = ""

    fun showVipTipsPop(vipTipsBean: VipTipsBean) {
        val voicePartner = VipTipsPopup(this, vipTipsBean)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(voicePartner)
            .show()
    }

    /**
     * When dimiss is true, neither the back key nor a touch outside closes the popup, which makes
     * the update mandatory from the popup's side.
     */
    fun showUpdatePop(updateInfoBean: UpdateInfoBean, dimiss: Boolean) {
        val voicePartner = AppUpdatePopup(this, updateInfoBean)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(!dimiss)
            .dismissOnTouchOutside(!dimiss)
            .asCustom(voicePartner)
            .show()
    }

    /**
     * An empty list still runs onDismiss, so a chained caller continues. Every shown id is saved
     * through CacheUtil before the popup opens, and the popup can be closed only through its own
     * controls.
     */
    fun showNoticePop(dataList: List<NoticeBean>, onDismiss: (() -> Unit)? = null) {
        if (dataList.isEmpty()) {
            onDismiss?.invoke()
            return
        }
        for (i in dataList.indices) {
            CacheUtil.saveNoticeId("${dataList[i].noticeId}")
        }
        val sysNoticePopup = SysNoticePopup(this, dataList)
        // The popup passes back the notice that was acted on, so each page of a multi-notice popup
        // can lead somewhere different.
        sysNoticePopup.positiveCallBack = { data -> handleNoticeClick(data) }
        sysNoticePopup.onDismissCallBack = {
            onDismiss?.invoke()
        }
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(sysNoticePopup)
            .show()
    }

    /**
     * Logged-out users always go to login. Otherwise subjectClass picks the target: 2 opens
     * VipBuyActivity with type SVIP, 3 opens the drama details, 4 loads redirectUrl in
     * H5WebActivity, 8 hands redirectUrl to StringUtils.toLiuLanQi, and any other value opens the
     * notice's detail page by id.
     */
    private fun handleNoticeClick(data: NoticeBean) {
        if (!CacheUtil.isLogin()) {
            startActivity(Intent(this, UserLoginMainActivity::class.java))

        } else {
            when (data.subjectClass) {
                2 -> {
                    startActivity(
                        Intent(
                            this,
                            VipBuyActivity::class.java
                        ).putExtra("type", "SVIP").putExtra("status", "1")
                    )
                }
                3 -> {
                    startActivity(
                        Intent(
                            this,
                            DramaDetailActivity::class.java
                        ).putExtra("dramaId", data.dramaId)
                    )
                }
                4 -> {
                    startActivity(
                        Intent(
                            this,
                            H5WebActivity::class.java
                        ).putExtra("title", "").putExtra("url", data.redirectUrl)
                    )
                }
                8 -> {
                    StringUtils.toLiuLanQi(this, data.redirectUrl ?: "")
                }
                else -> {
                    startActivity(
                        Intent(
                            this,
                            NoticeDetailActivity::class.java
                        ).putExtra("id", "${data.noticeId}")
                    )
                }
            }
        }
    }

    /**
     * Saves ids like showNoticePop but can be dismissed with back or an outside touch, and takes
     * no dismiss callback.
     */
    internal fun showNoticeTextPop(dataList: List<NoticeBean>) {
        if (dataList.isEmpty()) {
            return
        }
        for (i in dataList.indices) {
            CacheUtil.saveNoticeId("${dataList[i].noticeId}")
        }
        val noticePopup = SysNoticeTextPopup(this, dataList)
        // The positive action always uses the first notice of the list, whatever else the popup
        // holds.
        noticePopup.positiveCallBack = { handleNoticeClick(dataList.first()) }
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(noticePopup)
            .show()
    }

    private fun requestPermission() {
        // From Android 13 (TIRAMISU) the per-type media read permissions are requested; older
        // versions ask for read and write access to external storage. A request is sent only if
        // not everything is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")) {
                PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
                    .callback { isAllGranted, granted, deniedForever, denied ->
                    }
                    .request()
            }
        } else {
            if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .callback { isAllGranted, granted, deniedForever, denied ->
                    }
                    .request()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Posted on every pause and paired with freeDurationChange in onResume, so observers can
        // track when this screen is in front.
        eventViewModel.freeDurationChangeOnPause.value = true
        stopRotate()
    }

    /**
     * Opens the launcher instead of calling super, so back never finishes this activity; the app
     * moves to the background with the main screen kept.
     */
    override fun onBackPressed() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun onResume() {
        super.onResume()
        eventViewModel.freeDurationChange.value = 1
        // If the player is playing a track with an mid, its cover is loaded and spun again; if the
        // player is paused, any spin is cleared.
        if (PlayManager.isPlaying()) {
            //刷新播放状态
            val playingMusic = PlayManager.getPlayingMusic()
            if (playingMusic?.mid != null) {
                autoRotate(playingMusic)
            }
        }
        if (PlayManager.isPause()) {
            stopRotate()
        }
    }

    override fun initData() {
    }

    /**
     * Public accessors for the current rotation, which autoRotate replaces with a new instance
     * each time it runs.
     */
    fun getMRotateAnimation(): RotateAnimation? {
        return mRotateAnimation
    }

    fun setMRotateAnimation(mRotateAnimation: RotateAnimation?) {
        this.mRotateAnimation = mRotateAnimation
    }

    /**
     * 设置旋转数据
     */
    private fun autoRotate(mus: Music) {
        // Spins the view a full 360 degrees about its own centre, with both pivots at 0.5 of its
        // size.
        val interpolator = SmoothInterpolator()
        mRotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            setInterpolator(interpolator)
        }
        GlideUtils.loadCircleAvatar(this, mDatabind.ivImgId, mus.coverSmall)
        // One turn lasts 7500 ms and repeats without end, until stopRotate clears it.
        mRotateAnimation?.duration = 7500
        mRotateAnimation?.repeatCount = Animation.INFINITE
        mDatabind.ivImgId.startAnimation(mRotateAnimation)
        mRotateAnimation?.start()
    }

    /**
     * 结束旋转
     */
    private fun stopRotate() {
        // Clearing the view's animation is enough to stop it; mRotateAnimation keeps its last
        // instance.
        mDatabind.ivImgId.clearAnimation()
    }

    /**
     * Only the cover image is handled. A logged-in user with a track that has an mid goes to
     * DramaSeriesNewPlayActivity with history set to true; otherwise a toast is shown and, when
     * logged out, the login screen opens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_img_id -> {
                //跳转到播放详情
                val playingMusic = PlayManager.getPlayingMusic()
                if (CacheUtil.isLogin()) {
                    if (playingMusic == null) {
                        ToastUtils.showShort("还没有播放数据!")
                        return
                    }
                    if (playingMusic.mid == null) {
                        ToastUtils.showShort("还没有播放数据!")
                        return
                    }
                    this.startActivity(
                        Intent(
                            this,
                            DramaSeriesNewPlayActivity::class.java
                        ).putExtra("dramaSeriesId", playingMusic.mid).putExtra("history", true)
                    )
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    this.startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }
            else -> {

            }
        }
    }

    /**
     * 清除下载但是没有lrc文件存在的小说数据
     */
    private fun checkLocalFile() {
        // A download whose lyric path is null is checked as File(""), and like any record whose
        // file is missing, it is deleted after its title, or mid if the title is null, is logged.
        val mDownMusicList = ObjectBox.queryDownMusicList()
        if (mDownMusicList.isNotEmpty()) {
            mDownMusicList.forEach { down ->
                if (!File(down.lyric ?: "").exists()) {
                    Log.e("----删除本地小说", (down.title ?: down.mid ?: ""))
                    ObjectBox.deleteDownMusic(down)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtils.debugInfo("====mainonStop", "${CacheUtil.getSpeed()}")
    }

    /**
     * Playback speed is reset to 1.0 before super.onDestroy, and the SparkChain instance is shut
     * down after it, so speed does not carry into the next launch.
     */
    override fun onDestroy() {
        CacheUtil.setSpeed(1.0f)
        LogUtils.debugInfo("====mainDestroy", "${CacheUtil.getSpeed()}")
        super.onDestroy()
        SparkChain.getInst().unInit()
    }
}
