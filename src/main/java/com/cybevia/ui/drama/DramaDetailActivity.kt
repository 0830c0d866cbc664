/*
 * Drives a drama detail screen that shows an episode strip, a grid of similar dramas, a bot list,
 * paged comments, purchase and unlock popups, episode downloads and a timed VIP promotion banner.
 * initView sets up the lists and click handlers and makes the first requests. createObserver
 * subscribes to request-model LiveData and app-wide events, and each response updates adapters,
 * cached user data or this activity's fields. To play an episode, the screen either jumps to it in
 * PlayManager's current list or builds a new list from the strip's episodes, saves it to ObjectBox
 * and starts playback at the chosen row. Downloads are queued in memory and in ObjectBox with
 * downStatus 1 before the permission check starts the download service. onResume reloads the
 * detail, the collect state and the user info, and restarts the banner countdown and animation,
 * which onPause and onDestroy cancel.
 */
package com.cybevia.ui.drama

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.databinding.DramaDetailsV3LayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.showMusicBottom
import com.cybevia.musicplayer.PlayManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.CommentAdapter
import com.cybevia.ui.adapter.DramaDetailsTagAdapter
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.adapter.DramaSeriesAdapter
import com.cybevia.ui.adapter.HomeBotListAdapter
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.activity.RuxiMainActivity
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.service.DramaDownService
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.ImageSaveUtils
import com.cybevia.utils.ToastUtils
import com.cybevia.view.pop.BuyDramaBottomPopup
import com.cybevia.view.pop.BuyDramaBottomPopup1
import com.cybevia.view.pop.CommentDelPopup
import com.cybevia.view.pop.DownLoadTipsPopup
import com.cybevia.view.pop.DurationPopup
import com.cybevia.view.pop.DurationPopup1
import com.cybevia.view.pop.OpenVipPopup
import com.cybevia.view.pop.SeriesListBottomPop
import com.cybevia.view.pop.ShowShareImgPopup
import com.cybevia.viewmodel.music.DramaDetailModel
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.cybevia.viewmodel.request.RequestUserModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * The binding's click variable is set to this activity, so taps on views wired in the layout
 * arrive in onClick, which checks login before handling any of them.
 */
class DramaDetailActivity : BaseActivity<DramaDetailModel, DramaDetailsV3LayoutBinding>(), View.OnClickListener {
    /**
     * Index of the comment row whose child view was tapped last. It is set before the delete popup
     * opens.
     */
    internal var currentPosition = 0
    /**
     * Adapter index of the episode chosen last from the strip or the series popup. The
     * downDramaResult observer replays the episode at this index when its download finishes.
     */
    internal var playPosition = 0
    /**
     * Read from the "dramaId" intent extra in initView, falling back to an empty string. Detail,
     * collect, comment and whole-drama order requests all send this value.
     */
    var dramaId = ""
    /**
     * Id of the selected episode. addLocalPlayList compares each strip row against it to pick the
     * row where playback starts.
     */
    var dramaSeriesId = ""

    internal val requestHomeModel by lazy { RequestHomeModel() }
    private val dramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    internal val dramaSeriesAdapter by lazy { DramaSeriesAdapter() }
    private val requestUserModel by lazy { RequestUserModel() }
    internal val commentAdapter by lazy { CommentAdapter() }
    internal val requestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }
    internal val homeBotListAdapter by lazy { HomeBotListAdapter() }
    private var mScrollY = 0;
    private val requestInviteModel by lazy { RequestInviteModel() }
    private val tagAdapter by lazy { DramaTagAdapter() }
    internal val dramaDetailsTagAdapter by lazy { DramaDetailsTagAdapter() }
    /**
     * Cover image URL that is passed to the purchase and share popups. downHaiBao also loads this
     * URL with Glide to save the poster.
     */
    internal var coverImgUrl = ""
    /**
     * Passed as the first argument of BuyDramaBottomPopup by showBuySingle. showBuyDramaPopup
     * passes buyAll (1) in the same place, so the popup gets 0 for a single episode and 1 for the
     * whole drama.
     */
    var buySingle = 0
    /**
     * Starts at -1. The free-duration response sets it to 0 when free time remains and back to -1
     * otherwise. The open-VIP callbacks map 1 to VIP with status "0" and 2 to SVIP with status
     * "1". Any other value sends both extras as empty strings.
     */
    internal var mlistenPermission = -1
    /**
     * Stays at 1 until the user-info response replaces it. The bot list and the bot "more" button
     * refuse members below 2.
     */
    internal var memberIdentity = 1
    /**
     * In-memory download queue used to reject duplicates. initView seeds it from ObjectBox, a
     * download failure removes the failed episode, and resetDownQueue clears it.
     */
    private val downDramaList = ArrayList<RadioDramaSeriesBean>()
    internal val requestChatModel by lazy { RequestChatModel() }
    /**
     * Kept in a field so load-more pages ask for the same order as the last refresh.
     */
    private var orderMethod = "0"//排序方式，0默认，1发布时间

    override fun initView(savedInstanceState: Bundle?) {
        // ImmersionBar with dark status-bar icons and the toolbar registered as the title bar, so
        // the toolbar is laid out below the status bar.
        val statusBarDarkFont = ImmersionBar.with(
            this,
            false
        )
        statusBarDarkFont.statusBarDarkFont(true)
        statusBarDarkFont.titleBar(mDatabind.toolbar)
        statusBarDarkFont.init()
        // Rebuilds the queue from downloads stored with downStatus 1. After a relaunch, tapping
        // download on an episode already in that state is then reported as already queued instead
        // of being stored twice.
        ObjectBox.queryDownMusicList().filter {
            it.downStatus == 1
        }.forEach {
            downDramaList.add(
                RadioDramaSeriesBean(
                    mid = it.mid,
                    name = it.title,
                    uri = it.uri,
                    coverUri = it.coverUri,
                    lyric = it.lyric,
                    coverBig = it.coverBig,
                    listenPermission = it.listenPermission,
                    isAllowPlay = it.isAllowPlay
                )
            )
        }
        // A missing extra leaves an empty id, and that id is still sent to every drama request.
        dramaId = intent.getStringExtra("dramaId") ?: ""
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvTag.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            dramaDetailsTagAdapter
        )
        mDatabind.model = mViewModel
        mDatabind.click = this
        // The response is handled in createObserver, where it sets mlistenPermission and the
        // purchase title string.
        requestHomeModel.freeDuration()
        mDatabind.rvLike.init(
            GridLayoutManager(this, 3),
            dramaHorizontalAdapter
        )
        // Three columns with 12dp spacing. The true flag also adds spacing on the outer edges.
        mDatabind.rvLike.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 12f),
                true
            )
        )
        mDatabind.rvBot.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            homeBotListAdapter
        )
        // Logged-out users are sent to login. Logged-in users need memberIdentity of at least 2.
        // Because that field stays 1 until the user-info response arrives, a tap made before then
        // is refused even for a VIP.
        homeBotListAdapter.setNbOnItemClickListener { adapter, view, position ->

            if (CacheUtil.isLogin()){
                if (memberIdentity < 2) {
                    ToastUtils.makeText("VIP及以上用户可以使用")
                    return@setNbOnItemClickListener
                }
                val data = homeBotListAdapter.data[position]
                startActivity(
                    Intent(this, ChatDetailsActivity::class.java).putExtra(
                        "botId",
                        data.botId
                    )
                )
            }else{
                com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
                startActivity(
                    Intent(
                        this@DramaDetailActivity,
                        UserLoginMainActivity::class.java
                    )
                )
            }

        }
        // Opens a new instance of this screen for the tapped drama and finishes this one, so Back
        // does not return to the previous drama.
        dramaHorizontalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(
                    this,
                    DramaDetailActivity::class.java
                ).putExtra("dramaId", dramaHorizontalAdapter.data[position].dramaId)
            )
            finish()
        }
        mDatabind.rvComment.init(
            LinearLayoutManager(this),
            commentAdapter
        )
        mDatabind.rvSeries.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            dramaSeriesAdapter
        )
        // Stores the episode id and index before playing. The 1-based episode number (index + 1)
        // is what the purchase popups show.
        dramaSeriesAdapter.setNbOnItemClickListener { adapter, view, position ->
            dramaSeriesId = dramaSeriesAdapter.data[position].dramaSeriesId ?: ""
            playPosition = position
            chooseSeriesV2(dramaSeriesAdapter.data[position], position + 1)
        }
        // For the download button, the CacheUtil.isShopDownload() check comes before the login
        // check and only shows a tips popup. For a playable episode, only downStatus 0 queues a
        // download, and any other status does nothing. An episode that is not playable opens the
        // single-episode purchase popup instead.
        dramaSeriesAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_download) {
                if (CacheUtil.isShopDownload()){
                    showDownLoadTipsPop()
                    return@setNbOnItemChildClickListener
                }
                if (CacheUtil.isLogin()) {
                    val radioDramaSeriesBean = dramaSeriesAdapter.data[position]
                    dramaSeriesId = radioDramaSeriesBean.dramaSeriesId ?: ""
                    if (radioDramaSeriesBean.isAllowPlay) {
                        if (radioDramaSeriesBean.downStatus == 0) {
                            downLoadTipsDialog(radioDramaSeriesBean);
                        }
                    } else {
                        showBuySingle(radioDramaSeriesBean, position)
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
                }
            }
        }
        // The empty layout is set up front so a drama with no comments shows it after the first
        // page.
        commentAdapter.setEmptyView(R.layout.empty_layout)
        // Asks for the next page (refresh false) in the current sort order. The result comes back
        // through dramaCommentListResult.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            requestHomeModel.dramaCommentList(false, dramaId = dramaId, orderMethod = orderMethod)
        }
        // The row index is saved first so it is set for whichever child view was tapped.
        commentAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            when (view.id) {
                R.id.iv_more -> {
                    if (!CacheUtil.isLogin()) {
                        com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
                        startActivity(
                            Intent(
                                this@DramaDetailActivity,
                                UserLoginMainActivity::class.java
                            )
                        )
                        return@setNbOnItemChildClickListener
                    }
                    // Only the delete confirmation is shown here. The deletion runs after the
                    // popup's positive callback.
                    showCommentDelPopup(commentAdapter.data[position].commentId)
                }

                // Opens the comment's detail screen keyed by its commentId.
                R.id.tv_count -> {
                    startActivity(
                        Intent(
                            this@DramaDetailActivity,
                            CommentDetailActivity::class.java
                        )
                            .putExtra("commentId", commentAdapter.data[position].commentId))
                }
            }
        }
        commentAdapter.callBack = DramaDetailActivityInitViewCallback
        // The mini player is added after a 200 ms delay. onResume uses vBot's child count to tell
        // whether it has been added yet.
        mDatabind.vBot.postDelayed({
            showMusicBottom(
                this@DramaDetailActivity,
                mDatabind.vBot
            )
        }, 200)
        // Loads the first page (refresh true) with the default order "0".
        requestHomeModel.dramaCommentList(true, dramaId = dramaId, orderMethod = orderMethod)
    }

    private fun startDownService() {
        // Started only when downDrama finds no service connection.
        startService(Intent(this@DramaDetailActivity, DramaDownService::class.java))
    }

    //点击剧集
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean, position: Int) {
        // Requires login. A playable episode is either played in place, if PlayManager's list
        // already holds it, or loaded by rebuilding the list from the strip. A play record is then
        // sent. An episode that is not playable opens the VIP popup with the episode number.
        if (!CacheUtil.isLogin()) {
            com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
            startActivity(
                Intent(
                    this@DramaDetailActivity,
                    UserLoginMainActivity::class.java
                )
            )
            return
        }
        if (seriesBean.isAllowPlay){
            var isPlaying = false
            var playIndex = 0
            // Matches the queue by mid against the episode id. The scan runs to the end, so with
            // duplicates the last matching index is used.
            if (PlayManager.playList != null) {
                PlayManager.playList.forEachIndexed { index, music ->
                    if (music.mid == seriesBean.dramaSeriesId!!) {
                        isPlaying = true
                        playIndex = index
                    }
                }
            }
            // Behaviour log entry with the on-screen title and the episode name.
            requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaDetail", content = "播放剧集 ${mDatabind.tvTitle.text} ${seriesBean.name}")
            if (isPlaying) {
                // Resets the saved playback position to 0 before jumping to the index already in
                // the queue.
                CacheUtil.savePosition(0L)
                PlayManager.play(playIndex)
            } else {
                // The loading dialog shown here is dismissed by addLocalPlayList once the new list
                // is playing.
                showLoading("")
                // Playlist key built by concatenation, so dramaId "12" and episode name "Ep 3"
                // give "12Ep 3". It is passed to PlayManager.play with the rebuilt list.
                pid = "${seriesBean.dramaId}${seriesBean.name}"
                // addLocalPlayList reads dramaSeriesId to choose the starting row, so it is set first.
                dramaSeriesId = seriesBean.dramaSeriesId ?: ""
                addLocalPlayList()
            }
            // Sent for both branches, but only for playable episodes.
            requestHomeModel.addPlayRecord(seriesBean.dramaSeriesId!!)
        }else{
            //点击单集购买vip弹窗
            showOpenVipDialog(seriesBean, position)
        }
    }

    private fun addLocalPlayList() {
        // Rebuilds the play queue from every strip episode in adapter order and starts at the row
        // whose id equals dramaSeriesId. The last match wins, and the start is 0 if nothing
        // matches. With five episodes and a match on row 3, the call is play(3, fiveMusics, pid).
        // The list is stored in ObjectBox before playback starts. MainActivity.isLoadPlayList is
        // then set to 1.
        val musics = ArrayList<Music>()
        var position = 0
        val path = CacheUtil.playPath
        dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
            if (radioDramaSeriesBean.dramaSeriesId == dramaSeriesId) {
                position = index
            }
            // CacheUtil.playPath 1 picks the main url. Any other value picks spareUrl.
            val url = if (path == 1) {
                radioDramaSeriesBean.url
            } else {
                radioDramaSeriesBean.spareUrl
            }
            musics.add(
                Music(
                    type = "online",
                    mid = radioDramaSeriesBean.dramaSeriesId,
                    title = radioDramaSeriesBean.name,
                    album = radioDramaSeriesBean.dramaId,
                    uri = url,
                    m3u8 = radioDramaSeriesBean.m3u8,
                    coverUri = radioDramaSeriesBean.coverImgUrl,
                    coverBig = radioDramaSeriesBean.coverImgUrl,
                    listenPermission = radioDramaSeriesBean.listenPermission,
                    isAllowPlay = radioDramaSeriesBean.isAllowPlay,
                    discription = mDatabind.tvContent.text.toString(),
                    artist = mDatabind.tvTitle.text.toString()
                )
            )
        }
        ObjectBox.saveMusicList(musics)
        PlayManager.play(position, musics, pid)
        MainActivity.isLoadPlayList = 1
        dismissLoading()
    }

    /**
     * Playlist key passed to PlayManager.play. chooseSeriesV2 and chooseSeries set it before any
     * list is loaded.
     */
    var pid = ""
    fun chooseSeries(seriesBean: RadioDramaSeriesBean) {
        // Older selection path that switches on listenPermission. With 0, the episode plays
        // directly. With 1, it plays only when MyApplication.hasDuration is true, and otherwise
        // the duration tips are shown. With 2, it plays only when the cached memberIdentity is
        // "3", and otherwise type "2" tips are shown. Any other value does nothing.
        if (!CacheUtil.isLogin()) {
            com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
            startActivity(
                Intent(
                    this@DramaDetailActivity,
                    UserLoginMainActivity::class.java
                )
            )
            return
        }
        when (seriesBean.listenPermission) {
            0 -> {
                var isPlaying = false
                var position = 0
                if (PlayManager.playList != null) {
                    PlayManager.playList.forEachIndexed { index, music ->
                        if (music.mid == seriesBean.dramaSeriesId!!) {
                            isPlaying = true
                            position = index
                        }
                    }
                }
                if (isPlaying) {
                    CacheUtil.savePosition(0L)
                    PlayManager.play(position)
                } else {
                    // When the episode is not queued, the drama's playlist is requested from the
                    // server. addPlayListResult's success handler then calls addLocalPlayList,
                    // which reads the dramaSeriesId stored here to pick the starting row.
                    showLoading("")
                    pid = "${seriesBean.dramaId!!}${seriesBean.name}"
                    requestHomeModel.addPlayList(seriesBean.dramaId!!)
                    dramaSeriesId = seriesBean.dramaSeriesId!!
                }
            }

            1 -> {
                if (!MyApplication.hasDuration) {
                    showDurationTips()
                } else {
                    var isPlaying = false
                    var position = 0
                    if (PlayManager.playList != null) {
                        PlayManager.playList.forEachIndexed { index, music ->
                            if (music.mid == seriesBean.dramaSeriesId!!) {
                                isPlaying = true
                                position = index
                            }
                        }
                    }
                    if (isPlaying) {
                        CacheUtil.savePosition(0L)
                        PlayManager.play(position)
                    } else {
                        showLoading("")
                        pid = "${seriesBean.dramaId!!}${seriesBean.name}"
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                }
            }

            2 -> {
                if (CacheUtil.memberIdentity == "3") {
                    var isPlaying = false
                    var position = 0
                    if (PlayManager.playList != null) {
                        PlayManager.playList.forEachIndexed { index, music ->
                            if (music.mid == seriesBean.dramaSeriesId!!) {
                                isPlaying = true
                                position = index
                            }
                        }
                    }
                    if (isPlaying) {
                        CacheUtil.savePosition(0L)
                        PlayManager.play(position)
                    } else {
                        showLoading("")
                        pid = "${seriesBean.dramaId!!}${seriesBean.name}"
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                } else {
                    showDurationTips("2")
                }
            }
        }
    }

    //显示试听卡
    fun showDurationTips(type: String = "1") {
        // The default "1" opens DurationPopup through showDurationTipsPop. Any other string opens
        // DurationPopup1 directly.
        if (type == "1") {
            showDurationTipsPop()
        } else {
            val popup = DurationPopup1(this)
            XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false)
                .isDestroyOnDismiss(true).asCustom(popup).show()
        }
    }

    fun showDurationTipsPop(type: Int = 0) {
        // type is forwarded to the popup unchanged. The positive callback is left empty.
        val popup = DurationPopup(this, type)
        XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false)
            .isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack { }
    }

    fun showCommentDelPopup(commentId: String) {
        // Confirming sends deleteComment. The outcome is handled by the deleteCommentResult
        // observer in createObserver.
        val popup = CommentDelPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack {
            requestHomeModel.deleteComment(commentId)
        }
    }

    /**
     * Kept as a field so onPause can pass the same instance to removeCallbacks. onResume posts it
     * to clThreeVip so it runs after layout, since startThreeVipAnimation returns early while the
     * view's width is 0.
     */
    internal val startThreeVipAnimationRunnable = Runnable {
        startThreeVipAnimation()
    }

    var buyAll = 1
    fun showBuyDramaPopup() {
        // Whole-drama purchase: the popup gets the count of episodes that are not playable and
        // their summed price from getAllZhudouPrice. A callback value of "1" opens the top-up
        // screen instead of placing the order.
        val title = mDatabind.tvTitle.text.toString()
        val payDramaAmount = getPayDramaAmount(mViewModel.detail.get()!!.dramaSeriesList!!)
        val allZhudouPrice = getAllZhudouPrice(mViewModel.detail.get()!!.dramaSeriesList!!)
        val popup =
            BuyDramaBottomPopup(this, buyAll, title, coverImgUrl, payDramaAmount, allZhudouPrice,
                mlistenPermission)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setBuyZhudouCallBack {
            if (it == "1") {
                startActivity(
                    Intent(this@DramaDetailActivity, BambooBuyActivity::class.java)
                )
                return@setBuyZhudouCallBack
            }
            // Whole-drama order: the episode id is empty and dramaId is filled. The single-episode
            // path uses the reverse.
            requestHomeModel.dramaPlaceOrder("", dramaId)
        }
        popup.setOpenVipCallBack {
            // Maps mlistenPermission to the VipBuyActivity extras. Any value other than 1 or 2
            // sends empty strings.
            var vipType = ""
            var status = ""
            when (mlistenPermission) {
                1 -> {
                    vipType = "VIP"
                    status = "0"
                }

                2 -> {
                    vipType = "SVIP"
                    status = "1"
                }
            }
            startActivity(
                Intent(
                    this@DramaDetailActivity,
                    VipBuyActivity::class.java
                ).putExtra("type", vipType)
                    .putExtra("status", status)
            )
        }
    }

    /** 点击单集购买vip弹窗 */
    private fun showOpenVipDialog(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        // The VIP popup's second callback opens showBuyDramaDialog. That dialog's VIP callback
        // calls back into this method, so the user can switch between the two popups.
        val openVip = OpenVipPopup(this, "VIP", mlistenPermission)
        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true)
            .asCustom(openVip).show()
        openVip.setZhudouCallBack {
            showBuyDramaDialog(seriesBean, dramaNub)
        }
    }

    /** 单集购买竹豆弹窗 */
    private fun showBuyDramaDialog(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        // An episode with no price returns without showing anything. The price is only checked
        // here and is not passed to the popup.
        val price = seriesBean.price ?: return
        val detailData = mViewModel.detail.get()
        val title = mDatabind.tvTitle.text.toString()
        // Subtitle made of the detail's stateFlag and total episode count, joined by a dash.
        val desc = "${detailData?.stateFlag}-共${detailData?.dramaSeriesTotal}集"
        val buyPopup = BuyDramaBottomPopup1(
            this,
            title,
            coverImgUrl,
            dramaNub,
            mlistenPermission,
            desc,
            seriesBean.dramaSeriesId,
            detailData?.state ?: "0"
        )
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(buyPopup).show()
        // Type "1" opens the top-up screen. Any other type orders this single episode, with the
        // drama id left empty.
        buyPopup.setBuyZhudouCallBack { type, _ ->
            if (type == "1") {
                startActivity(
                    Intent(this@DramaDetailActivity, BambooBuyActivity::class.java)
                )
                return@setBuyZhudouCallBack
            }
            requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!, "")
        }
        buyPopup.setOpenVipCallBack {
            showOpenVipDialog(seriesBean, dramaNub)
        }
    }

    /** 单集购买 */
    fun showBuySingle(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        // Wraps the one episode in a list so getAllZhudouPrice can price it. A locked episode
        // priced "1.5" gives 150.0, and a playable one gives 0.0.
        val list = arrayListOf<RadioDramaSeriesBean>()
        list.add(seriesBean)
        val title = mDatabind.tvTitle.text.toString()
        val zhudou = getAllZhudouPrice(list)
        val popup =
            BuyDramaBottomPopup(
                this,
                buySingle,
                title,
                coverImgUrl,
                dramaNub,
                zhudou,
                mlistenPermission
            )
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        // A value of "1" opens the top-up screen. Otherwise an order is placed for this episode
        // only.
        popup.setBuyZhudouCallBack {
            if (it == "1") {
                startActivity(Intent(this, BambooBuyActivity::class.java))
                return@setBuyZhudouCallBack
            }
            val dramaSeriesId = seriesBean.dramaSeriesId!!
            requestHomeModel.dramaPlaceOrder(dramaSeriesId, "")
        }
        popup.setJiesuoCallBack {
            // The unlock request sends dramaSeriesId, falling back to an empty string. A true
            // unlockDramaResult reloads the drama detail.
            val params = HashMap<String, String>()
            params["dramaSeriesId"] = seriesBean.dramaSeriesId ?: ""
            requestHomeModel.unlockDrama(params)
        }
        popup.setOpenVipCallBack {
            var vipType = ""
            var status = ""
            when (mlistenPermission) {
                1 -> {
                    vipType = "VIP"
                    status = "0"
                }

                2 -> {
                    vipType = "SVIP"
                    status = "1"
                }
            }
            startActivity(
                Intent(this, VipBuyActivity::class.java).putExtra("type", vipType)
                    .putExtra("status", status)
            )
        }
    }

    private fun isAllFree(list: ArrayList<RadioDramaSeriesBean>?): Boolean {
        // A null list counts as all free. The method returns false at the first episode that is
        // not playable.
        if (list == null) {
            return true
        }
        list.forEach {
            if (!it.isAllowPlay) {
                return false
            }
        }
        return true
    }

    private fun getPayDramaAmount(list: ArrayList<RadioDramaSeriesBean>?): Int {
        // Counts the episodes that are not playable, so a list of 10 with 3 locked gives 3. A null
        // list gives 0.
        if (list == null) {
            return 0
        }
        val arrayList = ArrayList<RadioDramaSeriesBean>()
        list.forEach {
            if (!it.isAllowPlay) {
                arrayList.add(it)
            }
        }
        return arrayList.size
    }

    private fun getAllZhudouPrice(list: ArrayList<RadioDramaSeriesBean>?): Double {
        // Sums price × 100 over the episodes that are not playable, and a missing price counts as
        // "0.0". Prices "1.5" and "2" on two locked episodes give 150.0 + 200.0 = 350.0, and
        // playable episodes add nothing.
        if (list == null) {
            return 0.0
        }
        var zhudou = 0.0
        list.forEach {
            if (!it.isAllowPlay) {
                zhudou += ((it.price ?: "0.0").toDouble() * 100)
            }
        }
        return zhudou
    }

    /**
     * Stored in a field because it is registered with observeForever, which is not tied to the
     * lifecycle. onDestroy must pass this same instance to removeObserver.
     */
    private val mDownFailObserver: Observer<RadioDramaSeriesBean> = Observer {
        com.blankj.utilcode.util.ToastUtils.showShort("${it.name}：下载失败")
        // Dropping the episode from the queue lets the user queue it again. The matching rows go
        // back to downStatus 0 so the download button reappears.
        downDramaList.removeAll { bean -> bean.dramaSeriesId == it.dramaSeriesId }
        dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
            if (radioDramaSeriesBean.dramaSeriesId == it.dramaSeriesId) {
                dramaSeriesAdapter.data[index].downStatus = 0
                dramaSeriesAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun createObserver() {
        requestChatModel.getBotListResult.observe(
            this
        ) { resultState ->
            parseState(resultState, DramaDetailActivityCreateObserver1Lambda1(this))
        }
        // Registered with observeForever rather than against this activity. It is removed in
        // onDestroy.
        eventViewModel.downDramaFailEvent.observeForever(mDownFailObserver)
        requestHomeModel.dramaCommentListResult.observe(this) {
            // The count is hidden when total is empty or not positive, so "0" hides it and "12"
            // shows it.
            mDatabind.tvCommentCount.visibility =
                if (it.total == "" || it.total.toInt() <= 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            mDatabind.tvCommentCount.text = it.total
            // On success there are three cases. A first empty page clears the list and shows the
            // empty view. A refresh replaces the list. A load-more page appends and then ends or
            // completes loading depending on hasMore. A failure marks only load-more pages as
            // failed, and a failed refresh leaves the list as it is.
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    commentAdapter.setList(it.listData)
                    commentAdapter.setEmptyView(R.layout.empty_layout)
                } else {
                    if (it.isRefresh) {
                        commentAdapter.setList(it.listData)
                    } else {
                        commentAdapter.addData(it.listData)
                        if (!it.hasMore) {
                            commentAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            commentAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                if (!it.isRefresh) {
                    commentAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        requestHomeModel.deleteCommentResult.observe(
            this
        ) { resultState ->
            parseState(resultState, DramaDetailActivityCreateObserver3Lambda1(this), DramaDetailActivityCreateObserver3Lambda2)
        }

        // A true payment event reloads the detail so the episodes' playable flags reflect the
        // purchase.
        eventViewModel.paySuccess.observeInActivity(this, {
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        })
        requestHomeModel.dramaPlaceOrderResult.observe(this) { resultState ->
            parseState(resultState, DramaDetailActivityCreateObserver17Lambda1(this), DramaDetailActivityCreateObserver17Lambda2)
        }
        requestHomeModel.unlockDramaResult.observe(
            this
        ) {
            // A true unlock result reloads the detail so the episode shows as playable.
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        // A finished download marks the matching rows as cached with downStatus 2. The same bean
        // is then re-published on popupDownDramaStatusEvent.
        eventViewModel.downDramaStatusEvent.observeInActivity(this, { bean ->
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId == bean.dramaSeriesId) {
                    it.cacheLocal = true
                    it.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            eventViewModel.popupDownDramaStatusEvent.value = bean
        })
        // Marks the finished episode as cached and downloaded. If it is the episode at
        // playPosition, it is played through chooseSeriesV2 with its 1-based number.
        requestHomeModel.downDramaResult.observe(this, {
            dramaSeriesAdapter.data.forEach { radioDramaSeriesBean ->
                if (radioDramaSeriesBean.dramaSeriesId == it.dramaSeriesId) {
                    radioDramaSeriesBean.cacheLocal = true
                    radioDramaSeriesBean.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            val item = dramaSeriesAdapter.data[playPosition]
            if (it.dramaSeriesId == item.dramaSeriesId) {
                chooseSeriesV2(item, playPosition + 1)
            }
        })
        requestHomeModel.dramaDetailResult.observe(
            this
        ) { resultState ->
            parseState(resultState, DramaDetailActivityCreateObserver8Callback(this),
                DramaDetailActivityCreateObserver8ErrorCallback)
        }
        requestHomeModel.freeDurationResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                // Free time counts when freeDuration is above 0. A value of 0 selects the second
                // title string and sets mlistenPermission to -1. A failed request clears the
                // free-duration flag but leaves mlistenPermission unchanged.
                DramaDetailActivityCreateObserver9Callback(this).invoke(it)
                val free = it.freeDuration > 0
                MyApplication.setFreeDuration(free)
                mViewModel.tvTitle.set(if (free) "原价购买" else "竹豆购买")
                mlistenPermission = if (free) 0 else -1
            }, {
                MyApplication.setFreeDuration(false)
            })
        }
        requestHomeModel.collectQueryResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                // The collect button is selected only when the query's all flag is true. A failed
                // query clears the selection.
                mDatabind.btnCollect.isSelected = it.all
            }, {
                mDatabind.btnCollect.isSelected = false
            })
        }
        requestHomeModel.saveOrCancelCollectResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                // A null data value counts as not collected, both for the toast and for the
                // button's selected state.
                if (it.data ?: false) {
                    com.blankj.utilcode.util.ToastUtils.showShort("收藏成功")
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("取消收藏")
                }
                mDatabind.btnCollect.isSelected = it.data ?: false
            }, {

            })
        }
        requestHomeModel.dramaAllListResult.observe(this) {
            // The page loaded by the "more" tap replaces or extends the recommended grid through
            // loadListData.
            it.loadListData(dramaHorizontalAdapter)
        }
        eventViewModel.metaChangedEvent.observeInActivity(this@DramaDetailActivity, {
            LogUtils.debugInfo("MetaChangedEvent")
            if (it.isAllowPlay) {
                dramaSeriesAdapter.notifyDataSetChanged()
            }
        })
        requestHomeModel.addPlayListResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                // Success builds the queue locally from the strip's episodes rather than from the
                // response body.
                addLocalPlayList()
            }, {

            })
        }
        requestHomeModel.getPlayListResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                val musicList = ArrayList<Music>()
                val playPath = CacheUtil.playPath
                // CacheUtil.playPath picks the URL: 1 is uri, 2 is url1, 3 is url2, and any other
                // value falls back to uri.
                it.forEach {
                    val url = when (playPath) {
                        1 -> it.uri
                        2 -> it.url1!!
                        3 -> it.url2!!
                        else -> it.uri
                    }
                    musicList.add(
                        Music(
                            type = "online",
                            mid = it.mid,
                            title = it.title,
                            localURl = it.localURl,
                            coverBig = it.coverBig,
                            listenPermission = it.listenPermission,
                            isAllowPlay = it.isAllowPlay,
                            vip = it.vip,
                            coverUri = it.coverUri,
                            artist = it.artist,
                            uri = url
                        )
                    )
                }
                ObjectBox.saveMusicList(musicList)
                MainActivity.isLoadPlayList = 1
                // The server playlist always starts at index 0 under the current pid.
                PlayManager.play(0, musicList, pid)
                dismissLoading()
            }, {

            })
        }
        requestInviteModel.generatePosterImageData.observe(
            this
        ) { resultState ->
            parseState(resultState, DramaDetailActivityCreateObserver16Lambda1(this), {
                com.blankj.utilcode.util.ToastUtils.showShort("生成海报失败")
            })
        }
        requestHomeModel.dramaResult.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                mDatabind.toolbar.title = it.title
                // Sets the toolbar title and writes totalHeat into the same view the comment list
                // fills with its total.
                mDatabind.tvCommentCount.text = it.totalHeat
            }, {

            })
        }
        requestUserModel.userInfoData.observe(
            this
        ) { resultState ->
            parseState(resultState, {
                CacheUtil.saveUserName(it.userName)
                CacheUtil.saveHeader(it.headFigure)
                CacheUtil.saveUserTel(it.userTel)
                CacheUtil.saveUserId(it.userId)
                CacheUtil.saveInvitationCode(it.invitationCode)
                CacheUtil.saveUserAlipay(it.alipay)
                CacheUtil.savePhoneCountry(it.phoneCountry ?: "")
                CacheUtil.saveWithdrawCash(it.withdrawCash.toString())
                CacheUtil.saveTotalWithdrawal(it.totalWithdrawal.toString())
                CacheUtil.savePlayPath(it.playPath)
                CacheUtil.saveWechat(it.wechat ?: "")
                // Goes through toString before parsing, so a numeric or a text identity both work:
                // "2" gives 2, and a value that is not a number falls back to 1.
                memberIdentity = it.memberIdentity.toString().toIntOrNull() ?: 1
                CacheUtil.saveMemberIdentity(it.memberIdentity)
                CacheUtil.saveIsNewBie(it.newbie)
                DramaDetailActivityCreateObserver18Lambda1(this).invoke(it)
                mViewModel.isVip.set(it.vIpDate)
                CacheUtil.saveVipDate(it.vIpDate)
            })
        }
        requestHomeModel.threeVipTipsResult.observe(
            this
        ) { resultState ->
            parseState(resultState, DramaDetailActivityCreateObserver19Lambda1(this))
        }
    }

    /**
     * At most one countdown runs at a time. Every restart cancels the previous timer first, and
     * onPause and onDestroy cancel it as well.
     */
    private var threeVipCountdownTimer: CountDownTimer? = null
    /**
     * Base banner text. updateThreeVipTipsText appends the countdown directly after it, with
     * trailing whitespace trimmed.
     */
    internal var threeVipTips = ""
    internal var afterChangesTime = ""
    /**
     * Text last written to the banner. Ticks that produce the same string, such as the day and
     * hour display within one hour, skip rebuilding the spannable.
     */
    private var lastThreeVipDisplayText = ""
    /**
     * End time in epoch milliseconds. 0 means no end time was parsed, and the banner then shows
     * the base text without a countdown.
     */
    private var threeVipUseEndTimeMillis = 0L

    internal fun startThreeVipCountdown(endTimeText: String) {
        // Stops any running timer before the end time changes, so two timers never write to the
        // banner.
        threeVipCountdownTimer?.cancel()
        threeVipCountdownTimer = null

        var endTimeMillis = 0L
        // Parses "yyyy-MM-dd HH:mm:ss" strictly in the Asia/Shanghai zone after trimming. Any
        // parse failure leaves the end time at 0.
        try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
                isLenient = false
                timeZone = TimeZone.getTimeZone("Asia/Shanghai")
            }.parse(endTimeText.trim())?.let { endTimeMillis = it.time }
        } catch (e: Exception) {
        }

        threeVipUseEndTimeMillis = endTimeMillis
        restartThreeVipCountdown()
    }

    private fun restartThreeVipCountdown() {
        // Remaining time is recomputed from the wall clock on every call, so after a pause the
        // countdown resumes at the correct value. A missing end time shows only the base text. A
        // past end time shows the zero text. Otherwise the banner updates at once and then every
        // second.
        threeVipCountdownTimer?.cancel()
        threeVipCountdownTimer = null
        if (threeVipUseEndTimeMillis <= 0L) {
            updateThreeVipTipsText()
            return
        }

        val remainMs = threeVipUseEndTimeMillis - System.currentTimeMillis()
        if (remainMs <= 0L) {
            updateThreeVipTipsText(0L)
            return
        }

        updateThreeVipTipsText(remainMs)
        threeVipCountdownTimer = object : CountDownTimer(remainMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateThreeVipTipsText(millisUntilFinished)
            }

            override fun onFinish() {
                updateThreeVipTipsText(0L)
            }
        }.start()
    }

    internal fun updateThreeVipTipsText(remainingMs: Long? = null) {
        // A null argument shows the base text alone. Exactly 0 ms shows zero days and zero hours.
        // Under one hour the countdown uses minutes and seconds, so 754000 ms gives 12 minutes 34
        // seconds. From one hour up it uses whole days and hours, so 93600000 ms (26 hours) gives
        // 1 day 2 hours.
        var tips = threeVipTips.trimEnd()
        if (remainingMs != null) {
            val remain = remainingMs.coerceAtLeast(0L)
            val countdownText = when {
                remain == 0L -> "0天0小时"
                remain < 60 * 60 * 1000 -> {
                    val totalSeconds = remain / 1000
                    val minutes = totalSeconds / 60
                    val seconds = totalSeconds % 60
                    "${minutes}分${seconds}秒"
                }
                else -> {
                    val totalHours = remain / (60 * 60 * 1000)
                    val days = totalHours / 24
                    val hours = totalHours % 24
                    "${days}天${hours}小时"
                }
            }
            tips = buildString {
                if (tips.isNotEmpty()) {
                    append(tips)
                }
                append(countdownText)
            }
        }

        // Rebuilding the spannable and setting the text are skipped while the string is unchanged,
        // which happens on most one-second ticks in the days-and-hours form.
        if (tips != lastThreeVipDisplayText) {
            lastThreeVipDisplayText = tips
            mDatabind.tvThreeTips.text = buildThreeVipTipsText(tips)
        }
    }

    private fun buildThreeVipTipsText(text: String): SpannableString {
        // Colours three kinds of ranges in #F76560. The first is a number with an optional decimal
        // part followed by 元 and an optional exclamation mark. The second is SVIP, optionally
        // followed by 月会员. The third runs from just after the first 剩, skipping a following 余, up
        // to the next newline or the end of the text.
        val spannable = SpannableString(text)
        val discountColor = Color.parseColor("#F76560")

        val discountRegexes = listOf(
            Regex("""\d+(?:\.\d+)?元[！!]?"""),
            Regex("""SVIP(?:月会员)?""")
        )
        discountRegexes.forEach { regex ->
            regex.findAll(text).forEach { match ->
                spannable.setSpan(
                    ForegroundColorSpan(discountColor),
                    match.range.first,
                    match.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        val remainIndex = text.indexOf('剩')
        if (remainIndex >= 0) {
            var countdownStart = remainIndex + 1
            // For "剩余1天2小时" the coloured range starts after 余 and covers "1天2小时".
            if (countdownStart < text.length && text[countdownStart] == '余') {
                countdownStart++
            }
            val countdownEnd = text.indexOf('\n', countdownStart).let { if (it < 0) text.length else it }
            // Skips the span when 剩 (or 剩余) is the last part of the text or is directly followed
            // by a newline.
            if (countdownStart < countdownEnd) {
                spannable.setSpan(
                    ForegroundColorSpan(discountColor),
                    countdownStart,
                    countdownEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannable
    }

    /**
     * getReadPermission is only started from the download paths while this is false.
     */
    private var isDownLoading = false
    private fun showDownLoadTipsPop() {
        val downLoadTipsPopup = DownLoadTipsPopup(this);
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(downLoadTipsPopup).show()
        // The popup's callback is left empty.
        downLoadTipsPopup.setMCallback { }
    }

    override fun onClick(v: View?) {
        // The login check comes before the switch, so every tap routed here requires login,
        // including the like and comment tab switches and the sort buttons.
        if (!CacheUtil.isLogin()) {
            com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this@DramaDetailActivity, UserLoginMainActivity::class.java))
            return
        }
        when (v?.id) {
            R.id.btn_collect -> {
                requestHomeModel.saveOrCancelCollect(dramaId)
            }

            R.id.iv_share -> {
                showSharePop("", "")
            }

            R.id.tv_more -> {
                showSeriesPop()
            }

            R.id.btn_play -> {
                // Plays the first strip episode as episode 1. Nothing happens when the strip is
                // empty.
                if (dramaSeriesAdapter.data.isNotEmpty()) {
                    chooseSeriesV2(dramaSeriesAdapter.data[0], 1)
                }
            }

            R.id.tv_like_more -> {
                // Requests a fresh page of 12 recommended dramas. The result is shown through
                // dramaAllListResult.
                requestHomeModel.dramaAllList(
                    true,
                    pageSize = 12,
                    isLike = true)
            }

            R.id.tv_down_haibao -> {
                downHaiBao()
            }

            R.id.btn_like -> {
                // Shows the recommendation section and hides the comment section.
                mDatabind.vTab1.visibility = View.VISIBLE
                mDatabind.rvLike.visibility = View.VISIBLE
                mDatabind.tvLikeMore.visibility = View.VISIBLE
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.rvComment.visibility = View.GONE
                mDatabind.vCommentMore.visibility = View.GONE
            }

            R.id.btn_comment -> {
                // Shows the comment section and hides the recommendation section.
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.rvLike.visibility = View.GONE
                mDatabind.tvLikeMore.visibility = View.GONE
                mDatabind.vTab2.visibility = View.VISIBLE
                mDatabind.rvComment.visibility = View.VISIBLE
                mDatabind.vCommentMore.visibility = View.VISIBLE
            }

            R.id.tv_comment_hot -> {
                // Sort "0" highlights the first sort label and reloads comments from the first
                // page.
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray))
                orderMethod = "0"
                requestHomeModel.dramaCommentList(true, dramaId = dramaId, orderMethod = orderMethod)
            }

            R.id.tv_comment_time -> {
                // Sort "1" highlights the time label and reloads comments from the first page.
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this, R.color.color_ff4374))
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this, R.color.color_text_gray))
                orderMethod = "1"
                requestHomeModel.dramaCommentList(true, dramaId = dramaId, orderMethod = orderMethod)
            }

            R.id.tv_bot_more -> {
                if (CacheUtil.isLogin()){
                    if (memberIdentity < 2) {
                        ToastUtils.makeText("VIP及以上用户可以使用")
                        return
                    }
                    startActivity(Intent(this, RuxiMainActivity::class.java))
                }else{
                    com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(
                            this@DramaDetailActivity,
                            UserLoginMainActivity::class.java
                        )
                    )
                }

            }

            R.id.iv_end_use -> {
                // Opens VIP purchase on the SVIP type without a status extra.
                startActivity(
                    Intent(this, VipBuyActivity::class.java).putExtra(
                        "type",
                        "SVIP"
                    )
                )
            }
        }
    }

    private fun downHaiBao() {
        // Glide's submit().get() blocks until the file is downloaded, so it runs on a new thread.
        // Saving to the album is posted back to the main thread through ivBg. Exceptions are only
        // printed, with no toast.
        Thread {
            try {
                val target: FutureTarget<File> = Glide.with(this).asFile().load(coverImgUrl).submit()
                val imageFile = target.get()
                mDatabind.ivBg.post {
                    ImageSaveUtils.saveBmpToAlbum(this, imageFile, object : ImageSaveUtils.SaveCallBack {
                        override fun onSuccess() {
                            com.blankj.utilcode.util.ToastUtils.showShort("保存成功")
                        }

                        override fun onFail() {
                            com.blankj.utilcode.util.ToastUtils.showShort("保存失败")
                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun downLoadTipsDialog(radioDramaSeriesBean: RadioDramaSeriesBean) {
        // Queues an episode once, matched by dramaSeriesId. A new episode is added to the
        // in-memory queue, stored in ObjectBox with downStatus 1 and shown as downStatus 1 in the
        // strip. The permission flow then starts the download. A duplicate only shows the
        // already-queued toast.
        var isExist = false
        downDramaList.forEach {
            if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                isExist = true
            }
        }
        if (!isExist) {
            downDramaList.add(radioDramaSeriesBean)
            saveDownDramaToLocal(radioDramaSeriesBean)
            dramaSeriesAdapter.data.forEachIndexed { index, it ->
                if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                    it.downStatus = 1
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            if (!isDownLoading) {
                getReadPermission()
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("已添加到下载队列")
        }
    }

    private fun saveDownDramaToLocal(radioDramaSeriesBean: RadioDramaSeriesBean) {
        // Always stores the main url, whatever playPath is. downStatus 1 is the value initView
        // reads back to rebuild the queue.
        ObjectBox.saveDownMusicList(
            DownMusicBean(
                type = "online",
                mid = radioDramaSeriesBean.dramaSeriesId,
                uri = radioDramaSeriesBean.url,
                localURl = radioDramaSeriesBean.localURl,
                m3u8 = radioDramaSeriesBean.m3u8,
                coverUri = radioDramaSeriesBean.coverImgUrl,
                coverBig = radioDramaSeriesBean.coverImgUrl,
                listenPermission = radioDramaSeriesBean.listenPermission,
                isAllowPlay = radioDramaSeriesBean.isAllowPlay,
                artist = mDatabind.tvTitle.text.toString(),
                album = radioDramaSeriesBean.dramaId,
                title = radioDramaSeriesBean.name,
                downStatus = 1
            )
        )
    }

    /**
     * On Android 13 and later, WRITE_EXTERNAL_STORAGE and READ_MEDIA_AUDIO are requested. Earlier
     * versions use READ_EXTERNAL_STORAGE. downDrama runs only when every requested permission is
     * granted. A denial returns the queued episodes to not-downloaded.
     */
    private fun getReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!XXPermissions.isGranted(
                    this@DramaDetailActivity,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_MEDIA_AUDIO
                )
            ) {
                XXPermissions.with(this@DramaDetailActivity).permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_MEDIA_AUDIO).request(
                        object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String?>,
                                allGranted: Boolean
                            ) {
                                // downDrama runs only when allGranted is true.
                                if (allGranted) {
                                    downDrama()
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String?>,
                                doNotAskAgain: Boolean
                            ) {
                                Log.e("-----------", "拒绝了权限")
                                // Puts the queued episodes back to not-downloaded so the user can
                                // try again.
                                resetDownQueue()
                            }
                        }
                    )
            } else {
                // Permissions were already granted, so downloading starts without a prompt.
                downDrama()
            }
        } else {
            if (XXPermissions.isGranted(
                    this@DramaDetailActivity,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.READ_EXTERNAL_STORAGE
                )
            ) {
                downDrama()
            } else {
                XXPermissions.with(this@DramaDetailActivity).permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE).request(
                        object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String?>,
                                allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    downDrama()
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String?>,
                                doNotAskAgain: Boolean
                            ) {
                                resetDownQueue()
                            }
                        }
                    )
            }
        }
    }

    // Returns queued episodes to not-downloaded so they can be queued again.
    private fun resetDownQueue() {
        // Only rows that are in the queue with downStatus 1 go back to 0. Rows already at 2 keep
        // their finished state.
        dramaSeriesAdapter.data.forEach { series ->
            if (series.downStatus == 1 && downDramaList.any { it.dramaSeriesId == series.dramaSeriesId }) series.downStatus = 0
        }
        downDramaList.clear()
        dramaSeriesAdapter.notifyDataSetChanged()
    }

    private fun downDrama() {
        // Starts the download service when HttpApiService.downServiceConnection is false. When it
        // is true, a true value is posted on downNotificationEvent instead.
        if (!HttpApiService.downServiceConnection) {
            startDownService()
        } else {
            eventViewModel.downNotificationEvent.value = true
        }
    }

    fun showSeriesPop() {
        // The popup is built only when both the detail and its episode list are present. Otherwise
        // the method returns before anything is shown.
        var popup: SeriesListBottomPop? = null
        if (mViewModel.detail.get() != null) {
            if (mViewModel.detail.get()!!.dramaSeriesList != null) {
                popup = SeriesListBottomPop(
                    this,
                    mViewModel.detail.get()!!.dramaSeriesList!!,
                    mDatabind.tvTotal.text.toString(),
                    memberIdentity,
                    mDatabind.tvTitle.text.toString()
                )
            }
        }
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup ?: return).show()
        popup?.setPositiveCallBack {
            // Finds the chosen episode's strip index by id, with 0 when there is no match. It then
            // stores the id and index and plays the episode with its 1-based number.
            var position = 0
            dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
                if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                    position = index
                }
            }
            dramaSeriesId = it.dramaSeriesId ?: ""
            playPosition = position
            chooseSeriesV2(it, position + 1)
        }
        popup?.setDownCallBack {
            // Duplicate check and queueing follow the same steps as downLoadTipsDialog.
            var isExist = false
            downDramaList.forEach { radioDramaSeriesBean ->
                if (radioDramaSeriesBean.dramaSeriesId == it.dramaSeriesId) {
                    isExist = true
                }
            }
            if (!isExist) {
                downDramaList.add(it)
                saveDownDramaToLocal(it)
                dramaSeriesAdapter.data.forEachIndexed { index, radioDramaSeriesBean ->
                    if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId) {
                        it.downStatus = 1
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                if (!isDownLoading) {
                    getReadPermission()
                }
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("已添加到下载队列")
            }
        }
        // The popup supplies its own position, which is passed to showBuySingle as the episode
        // number.
        popup?.setBuyVipCallBack { it, position ->
            showBuySingle(it, position)
        }
        popup?.setDownAllCallBack { }
    }

    fun showSharePop(picUrl: String, shareDramaUrl: String) {
        // Logged-out users are sent to login. onClick passes empty strings for both the picture
        // and the link.
        if (CacheUtil.isLogin()){
            val sharePop = ShowShareImgPopup(
                this,
                picUrl,
                shareDramaUrl,
                coverImgUrl,
                mDatabind.tvTitle.text.toString()
            )
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(sharePop).show()
            sharePop.setCloseCallBack {
                sharePop.dismiss()
            }
        }else{
            com.blankj.utilcode.util.ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this,UserLoginMainActivity::class.java))
        }

    }

    override fun onResume() {
        // Posting the runnable delays the animation until after layout, when clThreeVip has a
        // width.
        super.onResume()
        mDatabind.clThreeVip.post(startThreeVipAnimationRunnable)
        // Restarts the countdown from the stored end time, because onPause cancelled the timer.
        restartThreeVipCountdown()
        requestHomeModel.dramaDetail(dramaId)
        requestHomeModel.collectQuery(dramaId)
        // User info is requested only when logged in, so memberIdentity stays at 1 for guests.
        if (CacheUtil.isLogin()) {
            requestUserModel.getUserInfo()
        }
        // The free-duration change is signalled only once the mini player has been added to vBot.
        if (mDatabind.vBot.childCount > 0) {
            eventViewModel.freeDurationChange.value = 1
        }
    }

    override fun onPause() {
        // Removes a pending start before stopping, so the animation cannot start after the pause.
        mDatabind.clThreeVip.removeCallbacks(startThreeVipAnimationRunnable)
        stopThreeVipAnimation()
        threeVipCountdownTimer?.cancel()
        threeVipCountdownTimer = null
        super.onPause()
    }

    override fun onDestroy() {
        stopThreeVipAnimation()
        // The shimmer was added to clThreeVip's overlay and is removed here. The next
        // getOrCreateThreeVipShimmerDrawable call then builds and adds a new one.
        threeVipShimmerDrawable?.let { drawable ->
            mDatabind.clThreeVip.overlay.remove(drawable)
        }
        threeVipShimmerDrawable = null
        threeVipCountdownTimer?.cancel()
        threeVipCountdownTimer = null
        super.onDestroy()
        // Removes the observeForever registration made in createObserver.
        eventViewModel.downDramaFailEvent.removeObserver(mDownFailObserver)
    }

    /**
     * Null while no animation runs. startThreeVipAnimation checks isStarted so it does not start a
     * second animator.
     */
    private var threeVipAnimator: ValueAnimator? = null
    private var threeVipShimmerDrawable: ShapeDrawable? = null

    private fun startThreeVipAnimation() {
        // On API 26 and above, when the system turns animators off, the views are reset and no
        // animator is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ValueAnimator.areAnimatorsEnabled()) {
            resetThreeVipAnimationViews()
            return
        }
        // Returns when an animator is already running or clThreeVip has not been laid out yet.
        if (threeVipAnimator?.isStarted == true || mDatabind.clThreeVip.width == 0) {
            return
        }

        val shimmerDrawable = getOrCreateThreeVipShimmerDrawable()
        val shimmerWidth = DensityUtil.dip2px(this, 47F)
        val shimmerHeight = DensityUtil.dip2px(this, 67F)
        // The shimmer travels the container width plus 37dp, so it fully leaves the right edge. A
        // 300 px container at density 3 gives 300 + 111 = 411 px.
        val shimmerTravelWidth = mDatabind.clThreeVip.width + DensityUtil.dip2px(this, 37F)

        // One 2000 ms linear cycle that repeats forever from the start. Each cycle drives both the
        // shimmer sweep and the button pulse.
        threeVipAnimator = ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animator ->
                val progress = animator.animatedValue as Float
                // The sweep runs between progress 0.00675 and 0.39899, about 13 ms to 798 ms into
                // the cycle, and the shimmer rests at the far end for the rest of the cycle. At
                // progress 0.2029 the sweep fraction is 0.19615 / 0.39224 ≈ 0.5, so with 411 px of
                // travel the left edge is at 205 px.
                val shimmerProgress = when {
                    progress <= 0.00675F -> {
                        0F
                    }

                    progress < 0.39899F -> {
                        (progress - 0.00675F) / (0.39899F - 0.00675F)
                    }

                    else -> {
                        1F
                    }
                }
                val left = (shimmerTravelWidth * shimmerProgress).toInt()
                // The shimmer also rises by 1dp over the sweep.
                val top = (-DensityUtil.dip2px(this@DramaDetailActivity, 1F) * shimmerProgress).toInt()
                shimmerDrawable.setBounds(left, top, left + shimmerWidth, top + shimmerHeight)
                // Overlay drawables are not redrawn on their own, so the container is invalidated
                // after new bounds are set.
                mDatabind.clThreeVip.invalidate()

                val buttonScale = getThreeVipButtonScale(progress)
                mDatabind.ivEndUse.scaleX = buttonScale
                mDatabind.ivEndUse.scaleY = buttonScale
            }
        }

        threeVipAnimator?.start()
    }

    private fun getOrCreateThreeVipShimmerDrawable(): ShapeDrawable {
        // Builds the shimmer once and reuses it. A parallelogram in a 47 × 67 path space is scaled
        // to 47 × 67 dp bounds. Its gradient runs from white at (42.6, 27) to transparent at (5.6,
        // 16.5), clamped beyond those points. It is drawn on clThreeVip's overlay with clipping to
        // the outline turned on.
        threeVipShimmerDrawable?.let { return it }

        val path = Path().apply {
            moveTo(14F, 0F)
            lineTo(47F, 0F)
            lineTo(33F, 67F)
            lineTo(0F, 67F)
            close()
        }
        return ShapeDrawable(PathShape(path, 47F, 67F)).apply {
            paint.shader = LinearGradient(
                42.6173F,
                27F,
                5.6173F,
                16.5F,
                Color.WHITE,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            setBounds(
                0,
                0,
                DensityUtil.dip2px(this@DramaDetailActivity, 47F),
                DensityUtil.dip2px(this@DramaDetailActivity, 67F)
            )
            mDatabind.clThreeVip.clipToOutline = true
            mDatabind.clThreeVip.overlay.add(this)
            threeVipShimmerDrawable = this
        }
    }

    private fun getThreeVipButtonScale(progress: Float): Float {
        // The button holds at scale 1 until progress 0.4, shrinks to 0.911 at 0.6, springs back to
        // 1 by 0.8 and stays there. That is 800 ms to 1600 ms of each cycle, and each 0.05 step is
        // interpolated linearly. At 0.575 the scale is lerp(0.956, 0.911, 0.5) = 0.9335.
        val releaseStart = 0.4F
        return when {
            progress <= releaseStart -> 1F
            progress <= 0.45F -> lerp(1F, 0.996F, (progress - 0.4F) / 0.05F)
            progress <= 0.5F -> lerp(0.996F, 0.983F, (progress - 0.45F) / 0.05F)
            progress <= 0.55F -> lerp(0.983F, 0.956F, (progress - 0.5F) / 0.05F)
            progress <= 0.6F -> lerp(0.956F, 0.911F, (progress - 0.55F) / 0.05F)
            progress <= 0.65F -> lerp(0.911F, 0.963F, (progress - 0.6F) / 0.05F)
            progress <= 0.7F -> lerp(0.963F, 0.987F, (progress - 0.65F) / 0.05F)
            progress <= 0.75F -> lerp(0.987F, 0.998F, (progress - 0.7F) / 0.05F)
            progress <= 0.8F -> lerp(0.998F, 1F, (progress - 0.75F) / 0.05F)
            else -> 1F
        }
    }

    private fun lerp(from: Float, to: Float, fraction: Float): Float {
        // A fraction of 0 gives from and 1 gives to. Values outside that range extrapolate.
        return from + (to - from) * fraction
    }

    internal fun stopThreeVipAnimation() {
        // The animator is dropped after cancel, so the next start creates a new one with the
        // current width.
        threeVipAnimator?.cancel()
        threeVipAnimator = null
        resetThreeVipAnimationViews()
    }

    private fun resetThreeVipAnimationViews() {
        // Returns the shimmer to the origin at its full 47 × 67 dp size and the button to scale 1,
        // the state shown when no animation runs.
        threeVipShimmerDrawable?.setBounds(
            0,
            0,
            DensityUtil.dip2px(this, 47F),
            DensityUtil.dip2px(this, 67F)
        )
        mDatabind.clThreeVip.invalidate()
        mDatabind.ivEndUse.scaleX = 1F
        mDatabind.ivEndUse.scaleY = 1F
    }

    override fun initData() {

    }

    class DramaTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_tag_layout1) {
        /**
         * Single-text item adapter that writes each string into tv_tag.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }

}
