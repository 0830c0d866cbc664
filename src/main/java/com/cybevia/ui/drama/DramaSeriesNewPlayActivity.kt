/*
 * Runs the playback screen for one episode of an audio drama. It loads the episode, then the drama
 * and its episode list, builds a play list for PlayManager, and mirrors the player's progress and
 * state onto a seek bar, a play button, subtitles and a danmaku overlay. Data comes in through
 * createObserver: each request result there triggers further requests, and app-wide events report
 * track changes, play status, socket joins and download results. Fields such as dramaSeriesId,
 * dramaId, playPosition and barrageList are written by those observers and by click handlers, and
 * are read back when chooseSeriesV2 switches episodes. The screen also queues episode downloads in
 * ObjectBox for a download service, switches CDN lines and player engines, and downloads and
 * installs an APK. onDestroy removes the progress listener and the observeForever observers that
 * the activity registers.
 */
package com.cybevia.ui.drama

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.CdnBean
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.bean.SocketMessageBean
import com.cybevia.databinding.DramaNewPlayLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.getWsManager
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.updatePlayMode
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.musicplayer.PlayerEngineType
import com.cybevia.musicplayer.playback.PlayProgressListener
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.DramaSeriesNewAdapter
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.other.FeedBackActivity
import com.cybevia.ui.service.DramaDownService
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.RxTimer
import com.cybevia.utils.ScreenUtil
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.SystemUtils
import com.cybevia.utils.permissionx.PermissionX
import com.cybevia.view.pop.BuyDramaBottomPopup1
import com.cybevia.view.pop.CommentListDialog
import com.cybevia.view.pop.CountDownPopup
import com.cybevia.view.pop.GetPermissionPopup
import com.cybevia.view.pop.InputEditPopup
import com.cybevia.view.pop.OpenVipPopup
import com.cybevia.view.pop.PlayDownApkTipsDialog
import com.cybevia.view.pop.PlayerModelSuccessPopup
import com.cybevia.view.pop.QuestionSubmitPopup
import com.cybevia.view.pop.SeriesListBottomPop
import com.cybevia.view.pop.ShowShareImgPopup
import com.cybevia.view.pop.SpeedPopup
import com.cybevia.view.pop.UpdatePlayChannelPopup
import com.cybevia.view.pop.UpdatePlayerModelPopup
import com.cybevia.viewmodel.music.DramaDetailModel
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.cybevia.viewmodel.request.RequestUserModel
import java.io.File
import java.lang.reflect.Type
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class DramaSeriesNewPlayActivity : BaseActivity<DramaDetailModel, DramaNewPlayLayoutBinding>(),
    View.OnClickListener, PlayProgressListener {

    /**
     * Assigned only in the download listener's done callback, and read before that it throws.
     * showDownTipsDialog reads it only when the text view's tag equals install, and done sets that
     * tag after assigning this field.
     */
    private lateinit var apk: File
    /**
     * Each request model is created lazily on first use and lives as long as the activity.
     * createObserver observes their LiveData, so the same instance both sends a request and
     * delivers its result.
     */
    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }
    private val requestUserModel: RequestUserModel by lazy {
        RequestUserModel()
    }
    private val requestInviteModel: RequestInviteModel by lazy {
        RequestInviteModel()
    }
    private val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy {
        RequestAddBehaviorLogModel()
    }

    /**
     * Holds the APK download built in startDownApk; every new download replaces it.
     */
    private var manager: DownloadManager? = null
    /**
     * Episode currently selected. It starts from the intent extra and is then rewritten by list
     * taps, chooseSeriesV2 and the series popup. addLocalPlayList uses it to decide which
     * play-list index to start.
     */
    internal var dramaSeriesId = ""
    /**
     * Empty until the episode detail result arrives, then refreshed from the drama detail. Like,
     * collect, unlock and reload requests all send this value.
     */
    internal var dramaId = ""
    /**
     * Play-list key passed to PlayManager.play. chooseSeriesV2 builds it as the drama id followed
     * by the episode name, so id "12" and name "Ep1" give "12Ep1".
     */
    private var pid = ""
    internal var coverImgUrl = ""
    internal var content = ""
    /**
     * Last episode detail received from dramaSeriesDetailResult.
     */
    internal var radioDramaSeriesBean: RadioDramaSeriesBean? = null
    /**
     * Last progress in milliseconds reported by the player through onProgressUpdate.
     */
    private var currentProgress = 0L
    /**
     * While true, onProgressUpdate stops writing to the seek bar, so a drag or a pause is not
     * overwritten by player ticks. A user drag sets it, and so does tapping pause. Only a
     * seekbarCompleteEvent carrying true clears it.
     */
    private var isHandTouchSeek = false
    internal val dramaSeriesAdapter: DramaSeriesNewAdapter by lazy {
        DramaSeriesNewAdapter()
    }
    /**
     * Makes accountInfo run only for the first drama detail result; onDestroy resets it.
     */
    internal var requestUserInfo = false
    /**
     * Screen height minus the on-screen top of ivImage, measured once after layout. A 2400-pixel
     * screen with the image top at 900 gives 1500.
     */
    private var distanceBottom = 0
    private var lastMax = 0L
    internal var mlistenPermission = -1
    /**
     * Starts at 1 and is replaced by the drama detail's memberIdentity. It is passed to the VIP
     * and series popups and colours the danmaku this user sends.
     */
    internal var memberIdentity = 1  //会员等级
    private var mContext: DanmakuContext? = null
    /**
     * This parser yields an empty collection, so the danmaku view is prepared with nothing
     * preloaded and every item arrives later through addDanmaku.
     */
    private val parser: BaseDanmakuParser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus = Danmakus()
    }
    /**
     * Null until initDanmuku and again after onDestroy. Every use goes through a safe call, and
     * addDanmaku returns early when it is null.
     */
    internal var mDanmakuView: IDanmakuView? = null
    private var isDmOpen = true  //弹幕是否开启
    /**
     * translationX of the visitor badge, captured after layout. The exit animation puts the badge
     * back here after each join message.
     */
    private var initialX = 0f
    private var reSetThumbWidth = false
    private var rxTimer: RxTimer? = null
    internal var danmuRxTimer: RxTimer? = null  //弹幕定时
    /**
     * Whole second (player position / 1000) seen on the previous tick of the danmaku scan. The
     * starting value -1 lets a fresh scan emit items for second 0.
     */
    private var lastDanmuSecond = -1L  //上次添加弹幕的秒数
    /**
     * Set by loopAnimation from whether messages are queued. The socket observer starts a new loop
     * only while this is false, so two loops never run over the same queue.
     */
    private var isLooping = false  //进场动画是否在轮播
    /**
     * Comes from the "history" intent extra. It makes the first play resume from the saved watch
     * time, and chooseSeriesV2 clears it afterwards.
     */
    private var isFromHistory = false
    internal var radioDramaBean: RadioDramaBean? = null  //剧集信息
    internal var isChangePlayChannel = false  //切换线路后重新加载播放列表

    /**
     * Registered with observeForever, so it outlives the activity's lifecycle and onDestroy
     * removes it by hand. On a true value it cancels rxTimer and restarts it on a 10 000 ms
     * interval.
     */
    private val networkStatusObserver = Observer<Boolean> { isNetworkAvailable ->
        if (isNetworkAvailable) {
            rxTimer?.cancel()
            rxTimer?.interval(10000, object : RxTimer.IRxNext {
                override fun doNext(number: Long) {
                }
            })
        }
    }
    /**
     * Queue of join messages from the socket. loopAnimation shows the head and removes it three
     * seconds later.
     */
    private val messageList = arrayListOf<SocketMessageBean>()  //socket返回的当前播放部分在线人信息
    internal val barrageList = arrayListOf<BarrageBean>()  //弹幕列表
    /**
     * Index of the playing episode. It is used against both the adapter data and PlayManager's
     * play list, which addLocalPlayList builds in adapter order.
     */
    internal var playPosition = 0
    internal val cdnList = arrayListOf<CdnBean>()  //cdn线路
    /**
     * Selected CDN line id. It falls back to "1" whenever the server reports no current line.
     */
    internal var xianluId = "1"  //选择的线路id

    /**
     * Sets up views and listeners, then starts the first requests. The episode detail request
     * starts a chain in createObserver that leads to the drama detail and the account info. The
     * progress listener registered here is removed in onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        mDatabind.rvSeries.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            dramaSeriesAdapter
        )
        // A missing extra gives an empty id, which is still sent to dramaSeriesDetail. If that
        // request fails, its observer finishes the activity.
        dramaSeriesId = intent.getStringExtra("dramaSeriesId") ?: ""
        isFromHistory = intent.getBooleanExtra("history", false)
        mDatabind.toolbar.setContentInsetsAbsolute(0, 0)
        mDatabind.click = this
        MusicPlayerService.addProgressListener(this)
        requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        //请求剧集评论
        requestHomeModel.dramaCommentList(true, this.dramaSeriesId)
        initDanmuku()
        mDatabind.apply {
            // During a drag the label shows the drag position over the maximum. On release, the
            // player and the danmaku view both seek to the same millisecond value, which keeps the
            // overlay in step with the audio.
            progressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar?, p1: Int, isTouch: Boolean) {
                    mDatabind.tvPb.text =
                        FormatUtil.formatTime(p1.toLong()) + "/" + FormatUtil.formatTime(seekBar?.max?.toLong() ?: 0L)
                    // Only user drags set the flag. Progress written by onProgressUpdate arrives
                    // with isTouch false and leaves the flag unchanged.
                    if (isTouch) {
                        isHandTouchSeek = true
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    mDatabind.tvPb.visibility = View.VISIBLE
                }

                // The touch flag is not cleared here; it stays set until seekbarCompleteEvent
                // reports completion.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    mDatabind.tvPb.visibility = View.GONE
                    seekBar?.progress?.let {
                        PlayManager.seekTo(it)
                        mDanmakuView?.seekTo(it.toLong())
                    }
                }
            })
        }
        // A tap selects by adapter position. chooseSeriesV2 receives position + 1 as the one-based
        // episode number used by the purchase dialogs, so tapping index 0 means episode 1.
        dramaSeriesAdapter.setNbOnItemClickListener { _, _, position ->
            dramaSeriesId = dramaSeriesAdapter.data[position].dramaSeriesId ?: ""
            playPosition = position
            chooseSeriesV2(dramaSeriesAdapter.data[position], position + 1)
        }
        rxTimer = RxTimer()
        danmuRxTimer = RxTimer()
        // Posted so that it runs after layout, when getLocationOnScreen returns real coordinates
        // instead of zeros.
        mDatabind.ivImage.post {
            val imgLocation = IntArray(2)
            mDatabind.ivImage.getLocationOnScreen(imgLocation)
            val distance = imgLocation[1]
            val screenHeight = ScreenUtil.getScreenHeight(this)
            distanceBottom = screenHeight - distance
            LogUtils.debugInfo("-----图片Y", "distance=$distanceBottom,imageTop=$distance,screenHeight=$screenHeight")
        }
        // Also posted until after layout, so the badge's starting translationX is read once it has
        // been positioned.
        mDatabind.clUserImage.post {
            initialX = mDatabind.clUserImage.translationX
        }
        requestHomeModel.beiyongSwitch()
        setDownLoadApp()
        // The result fills cdnList and the line label, and the line-switch dialog reads both.
        requestHomeModel.getCdnList()
    }

    /**
     * 下载APP的可点击提示文字
     */
    private fun setDownLoadApp() {
        // The transparent highlight hides the tap background. LinkMovementMethod is needed for the
        // ClickableSpan below to receive taps at all.
        mDatabind.tvDownloadApk.highlightColor = Color.TRANSPARENT
        mDatabind.tvDownloadApk.movementMethod = LinkMovementMethod.getInstance()
        // Both spans cover the last seven characters counted from the end, which is why the text
        // is trimmed first. A 20-character text gets spans over indices 13 to 20. This method runs
        // again after the download listener changes the text, so the spans follow the new wording.
        val style = SpannableStringBuilder(mDatabind.tvDownloadApk.text.toString().trim())
        //设置文本色
        ForegroundColorSpan(
            ContextCompat.getColor(
                this, R.color.color_EE6B70
            )
        ).apply {
            style.setSpan(
                this, style.length - 7, style.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        //添加点击事件
        style.setSpan(object : ClickableSpan() {
            // Tapping the coloured tail opens the download or install tips dialog.
            override fun onClick(p0: View) {
                showDownTipsDialog()
            }

            // Without this override ClickableSpan paints the theme link colour with an underline.
            // Here the colour is forced back to the accent and the underline removed.
            override fun updateDrawState(ds: TextPaint) {  //修改文字颜色
                ds.color = ContextCompat.getColor(
                    this@DramaSeriesNewPlayActivity, R.color.color_EE6B70
                )
                //去掉下划线
                ds.isUnderlineText = false
            }
        }, style.length - 7, style.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvDownloadApk.text = style
    }

    /**
     * Restarts the 50 ms danmaku scan. On each tick while playing, every barrage whose second
     * equals the player's current second is emitted, at most once per second. With the player at
     * 12 345 ms, nTime is 12: the first tick in that second adds barrages timed at 12, and later
     * ticks skip them because lastDanmuSecond is already 12. Callers use this whenever barrageList
     * changes, and the cancel first keeps a single timer running.
     */
    internal fun setDanmuDingshi() {
        danmuRxTimer?.cancel()
        lastDanmuSecond = -1L
        // A new lock object is made on each call, so it only orders the ticks of this one timer.
        val sync = Any()
        danmuRxTimer?.interval(50, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                synchronized(sync) {
                    if (PlayManager.isPlaying()) {
                        val currentTime = PlayManager.getCurrentPosition()
                        barrageList.forEach {
                            // time is taken from the seek bar and nTime from the player. If the
                            // player is more than one second ahead, for example 15 against 13
                            // while the bar is held, the overlay is cleared. The check sits inside
                            // the loop, so with an empty barrageList nothing is cleared.
                            val time = mDatabind.progressSb.progress / 1000
                            val nTime = currentTime / 1000
                            if (it.bulletScreenTime == nTime && nTime != lastDanmuSecond) {
                                addDanmaku(false, it)
                            }
                            if (nTime - time > 1) {
                                mDanmakuView?.clear()
                            }
                        }
                        // Recorded after the loop, so every barrage sharing that second is emitted
                        // on the same tick before the second is marked as done.
                        lastDanmuSecond = currentTime / 1000
                    }
                }
            }
        })
    }

    /**
     * Player callback with progress and max in milliseconds. While no touch or pause is in effect
     * it feeds the seek bar and the three time labels. Both values are narrowed to Int for the
     * SeekBar.
     */
    override fun onProgressUpdate(progress: Long, max: Long) {
        currentProgress = progress
        if (!isHandTouchSeek) {//没有触摸的时候，获取进度
            mDatabind.progressSb.progress = progress.toInt()
            mDatabind.progressSb.max = max.toInt()
            mDatabind.progressTv.text = FormatUtil.formatTime(progress)
            mDatabind.durationTv.text = FormatUtil.formatTime(max)
            mDatabind.tvPb.text =
                FormatUtil.formatTime(progress) + "/" + FormatUtil.formatTime(max)
        }
    }

    /**
     * Sets up the overlay. Right-to-left scrolling items are limited to five rows, and both
     * scrolling and fixed-top types are entered in the overlap map. Duplicate merging is off, the
     * margin is 40, and text is scaled by 1.2.
     */
    private fun initDanmuku() {
        val maxLinesPair: HashMap<Int, Int> =
            HashMap()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5 // 滚动弹幕最大显示5行
        val overlappingEnablePair: HashMap<Int, Boolean> =
            HashMap()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        mDanmakuView = mDatabind.danmakuView
        mContext = DanmakuContext.create()
        mContext?.setCacheStuffer(SpannedCacheStuffer(), null) // 图文混排使用SpannedCacheStuffer
        // The chained setScrollSpeedFactor(1.2f) below runs after this call, so 1.2 is the factor
        // that stays in effect.
        mContext?.setScrollSpeedFactor(2.0F)//滚动速度
        // setDanmakuStyle returns the context, so the settings after it chain on that same
        // context.
        mContext?.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_DEFAULT, 3f) // 弹幕样式
            ?.setDuplicateMergingEnabled(false)// 是否启用合并重复弹幕
            ?.setScrollSpeedFactor(1.2f) // 滚动弹幕速度
            ?.setScaleTextSize(1.2f) // 文字大小
            ?.setMaximumLines(maxLinesPair) // 最多显示行数
            ?.preventOverlapping(overlappingEnablePair) // 设置防弹幕重叠
            ?.setDanmakuMargin(40)
        // Drawing starts only once prepared() fires, because prepare finishes separately from this
        // call. The other callbacks are left empty.
        val callback: DrawHandler.Callback = object : DrawHandler.Callback {
            override fun prepared() {
                //准备完毕，可以开启播放了
                mDanmakuView?.start()
            }

            override fun updateTimer(timer: DanmakuTimer) {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {

            }

            override fun drawingFinished() {

            }
        }
        // The callback is set before prepare, so the prepared notification has a receiver.
        mDanmakuView?.setCallback(callback)
        mDanmakuView?.prepare(parser, mContext)
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }

    /**
     * Slides the visitor badge right by ivOne's on-screen x and fades it out over one second. When
     * it ends, translationX is put back to initialX and loopAnimation shows the next queued join.
     * Alpha stays at 0 after the fade until loopAnimation sets it back to 1.
     */
    private fun animation() {
        val iconLocation = IntArray(2)
        mDatabind.ivOne.getLocationOnScreen(iconLocation)
        val translateAnimator = ObjectAnimator.ofFloat(
            mDatabind.clUserImage, "translationX", 0f, iconLocation[0].toFloat()
        )
        // 透明度渐变动画（可同时启动）
        val alphaAnimator = ObjectAnimator.ofFloat(mDatabind.clUserImage, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translateAnimator, alphaAnimator)
        animatorSet.duration = 1000

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                // 恢复到原来的位置
                mDatabind.clUserImage.translationX = initialX
                loopAnimation()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }
        })
        animatorSet.start()
    }

    /**
     * Shows the head of messageList and, three seconds later, starts the exit animation and drops
     * that message. The animation's end calls back here, so the loop keeps going until the queue
     * is empty. At that point isLooping becomes false and the next join restarts the loop.
     */
    private fun loopAnimation() {
        isLooping = messageList.isNotEmpty()
        if (messageList.isNotEmpty()) {
            val data = messageList[0]
            mDatabind.clUserImage.alpha = 1f
            // Every join message also carries the current listener count, so the counter changes
            // with each message shown.
            mDatabind.tvUserNum.text = "${data.onlineNum}人\n在听"
            val welcomeStr = "欢迎 ${data.username}\n进来一起听，弹幕飞起来~"
            val wBuild = SpannableStringBuilder(welcomeStr)
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.color_EE6B70
                )
            ).apply {
                // The welcome text puts a two-character greeting and a space before the name, so
                // the span runs from index 2 to 3 + the name's length, covering the space and the
                // name. A three-letter name is coloured from 2 to 6.
                wBuild.setSpan(
                    this, 2, 3 + data.username.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mDatabind.tvWelcome.text = wBuild
            GlideUtils.loadImageRound(
                this, mDatabind.ivFour, data.avatar, 0
            )
            // Up to three small avatars are filled from the end of onlineUsers. With two users,
            // ivOne gets index 1 and ivTwo index 0. With three or more, ivOne gets index 2, ivTwo
            // index 1 and ivThree index 0, and entries past index 2 are not shown.
            when (data.onlineUsers.size) {
                0 -> {
                    mDatabind.ivOne.visibility = View.GONE
                    mDatabind.ivTwo.visibility = View.GONE
                    mDatabind.ivThree.visibility = View.GONE
                }

                1 -> {
                    mDatabind.ivOne.visibility = View.VISIBLE
                    mDatabind.ivTwo.visibility = View.GONE
                    mDatabind.ivThree.visibility = View.GONE
                    GlideUtils.loadImageRound(
                        this, mDatabind.ivOne, data.onlineUsers[0], 0
                    )
                }

                2 -> {
                    mDatabind.ivOne.visibility = View.VISIBLE
                    mDatabind.ivTwo.visibility = View.VISIBLE
                    mDatabind.ivThree.visibility = View.GONE
                    GlideUtils.loadImageRound(
                        this, mDatabind.ivOne, data.onlineUsers[1], 0
                    )
                    GlideUtils.loadImageRound(
                        this, mDatabind.ivTwo, data.onlineUsers[0], 0
                    )
                }

                else -> {
                    mDatabind.ivOne.visibility = View.VISIBLE
                    mDatabind.ivTwo.visibility = View.VISIBLE
                    mDatabind.ivThree.visibility = View.VISIBLE
                    GlideUtils.loadImageRound(
                        this, mDatabind.ivOne, data.onlineUsers[2], 0
                    )
                    GlideUtils.loadImageRound(
                        this, mDatabind.ivTwo, data.onlineUsers[1], 0
                    )
                    GlideUtils.loadImageRound(
                        this, mDatabind.ivThree, data.onlineUsers[0], 0
                    )
                }
            }

            // The message is removed after animation() starts, so the badge keeps showing it while
            // it fades. The guard handles a queue that is already empty when the delay runs.
            mDatabind.clUserImage.postDelayed({
                animation()
                if (messageList.isNotEmpty()) {
                    messageList.removeAt(0)
                }
            }, 3000)
        }
    }

    /**
     * Builds a download with a fixed APK file name, the launcher icon and listenerAdapter for
     * callbacks, then starts it. It is called with the first URL returned by otherDownUrl.
     */
    internal fun startDownApk(apkUrl: String) {
        val builder = DownloadManager.Builder(this)
        builder.apkUrl(apkUrl)
        builder.apkName("FuZuFM_v.apk")
        builder.smallIcon(R.mipmap.ic_launcher)
        builder.onDownloadListener(listenerAdapter)
        manager = builder.build()
        manager!!.download()
    }

    /**
     * Only logged-in users get the poster popup, which shows the cover and the header title. Other
     * users get a toast and go to the login screen.
     */
    internal fun showSharePop(picUrl: String, shareDramaUrl: String) {
        if (CacheUtil.isLogin()) {
            val popup = ShowShareImgPopup(
                this@DramaSeriesNewPlayActivity, picUrl, shareDramaUrl, coverImgUrl,
                mDatabind.tvTitle.text.toString()
            )
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
            popup.setCloseCallBack {
                popup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(
                Intent(this, UserLoginMainActivity::class.java)
            )
        }
    }

    /**
     * 订阅返回的参数
     */
    override fun createObserver() {
        //备用开关
        requestHomeModel.beiyongSwitchResult.observe(this) {
            parseState(it, {
            })
        }
        //APP下载地址
        requestHomeModel.otherDownUrlResult.observe(this) {
            // Only the first returned URL is used; an empty list starts no download.
            parseState(it, { urlList ->
                if (urlList.isNotEmpty()) {
                    startDownApk(urlList[0].content)
                }
            })
        }
        //下载失败
        eventViewModel.downDramaFailEvent.observeForever(mDownFailObserver)
        //socket消息
        eventViewModel.socketMessageEvent.observeInActivity(this) {
            // The literal "hello" is skipped; every other text is parsed with Gson, which throws
            // on malformed JSON. A "join" message is queued, and the welcome loop starts only if
            // it is idle; otherwise the message waits its turn. Any other type only updates the
            // listener count.
            if (it != "hello") {
                val type: Type = object : TypeToken<SocketMessageBean>() {}.type
                val bean: SocketMessageBean = Gson().fromJson(it, type)
                if (bean.type == "join") {
                    messageList.add(bean)
                    if (!isLooping) {
                        loopAnimation()
                    }
                } else {
                    mDatabind.tvUserNum.text = "${bean.onlineNum}人\n在听"
                }
            }
        }
        // Another forever observer; onDestroy removes networkStatusObserver.
        eventViewModel.networkStatusEvent.observeForever(networkStatusObserver)
        // The only place that clears the touch flag, which lets onProgressUpdate drive the seek
        // bar again.
        eventViewModel.seekbarCompleteEvent.observeInActivity(this) {
            if (it) {
                isHandTouchSeek = false
            }
        }
        //单集详情
        requestHomeModel.dramaSeriesDetailResult.observe(this) {
            // Success sends collect, like, barrage and drama detail requests, all keyed on this
            // episode. Failure shows the error and finishes the screen, because the drama id comes
            // only from this result.
            parseState(it, { seriesBean ->
                radioDramaSeriesBean = seriesBean
                dramaId = seriesBean.dramaId ?: ""
                requestHomeModel.collectQuery(dramaId)
                requestHomeModel.likeQuery(dramaId)
                //请求弹幕数据
                requestHomeModel.getBarrageList(dramaSeriesId)
                requestHomeModel.dramaDetail(dramaId)
            }, { err ->
                ToastUtils.showShort(err.errorMsg)
                finish()
            })
        }
        //剧集详情
        requestHomeModel.dramaDetailResult.observe(this) {
            // Refreshes the header and replaces the adapter's episode list. Account info is
            // fetched only for the first result, because requestUserInfo stays true after that.
            parseState(it, { detail ->
                radioDramaBean = detail.data
                memberIdentity = detail.data.memberIdentity ?: 1
                dramaId = detail.data.id ?: ""
                coverImgUrl = detail.data.coverImgUrl ?: ""
                mDatabind.tvTitle.text = detail.data.name
                mDatabind.tvTotal.text = "共${detail.data.dramaSeriesTotal}集"
                dramaSeriesAdapter.setList(detail.dramaSeries)
                if (!requestUserInfo) {
                    requestUserModel.accountInfo()
                    requestUserInfo = true
                }
                // After a CDN line switch, the play list is rebuilt here from the fresh episode
                // URLs and playback restarts at playPosition.
                if (isChangePlayChannel) {
                    isChangePlayChannel = false
                    addLocalPlayList()
                }
            }, { err ->
                ToastUtils.showShort(err.errorMsg)
            })
        }
        //点赞状态
        requestHomeModel.likeQueryResult.observe(this) {
            // State 1 means liked; any other value clears the selection.
            parseState(it, { state ->
                mDatabind.tvLikes.isSelected = state.state == 1
            }, {
            })
        }
        //收藏状态
        requestHomeModel.collectQueryResult.observe(this) {
            parseState(it, { state -> val isCollect = state.state == 1
                mDatabind.tvCollect.isSelected = isCollect
                mDatabind.tvCollect.text = if (isCollect) "已收藏" else "收藏"
            }, {
            })
        }
        //点赞/取消点赞
        requestHomeModel.saveOrCancelLikeDramaResult.observe(this) {
            // Success flips the current selection instead of reading the server state again, so
            // the icon stays correct only if it matched before the tap.
            parseState(it, {
                mDatabind.tvLikes.isSelected = !mDatabind.tvLikes.isSelected
            })
        }
        //收藏/取消收藏
        requestHomeModel.saveOrCancelCollectResult.observe(this) {
            parseState(it, {
                // Same flip for the collect button, with its label switched between the collected
                // and not-collected texts.
                val isCollect = !mDatabind.tvCollect.isSelected
                mDatabind.tvCollect.isSelected = isCollect
                mDatabind.tvCollect.text = if (isCollect) "已收藏" else "收藏"
            }, {
            })
        }
        //用户信息
        requestUserModel.userInfoData.observe(this) {
            parseState(it, { userInfo ->
                mDatabind.tvMiNum.text = "米币：${userInfo.walletBalance}"
            })
        }
        //弹幕数据
        requestHomeModel.getBarrageListResult.observe(this) {
            // Moderator barrages go in first, then VIP ones, and a null group counts as empty.
            // setDanmuDingshi restarts the scan over the new list.
            parseState(it, { it1 ->
                barrageList.clear()
                barrageList.addAll(it1.moderatorBarrage ?: arrayListOf())
                barrageList.addAll(it1.vipBarrage ?: arrayListOf())
                setDanmuDingshi()
            })
        }
        //免费时长
        requestHomeModel.freeDurationResult.observe(this) {
            // The hint is shown only while dailyFreeDuration is above zero. The minutes shown are
            // dailyMaxFreeTime / 60, so 1800 shows 30.
            parseState(it, { freeBean ->
                mDatabind.tvCanFreeNum.visibility =
                    if (freeBean.dailyFreeDuration > 0) View.VISIBLE else View.GONE
                mDatabind.tvCanFreeNum.text = "可免费听${freeBean.dailyMaxFreeTime / 60}分钟"
            }, {
            })
        }
        //切换歌曲
        eventViewModel.metaChangedEvent.observeInActivity(this) { music ->
            if (music.isAllowPlay) {
                // When the same id appears more than once, the last matching index wins. With no
                // match, playPosition keeps its old value. The scroll is posted so it runs after
                // notifyDataSetChanged has rebound the list.
                dramaSeriesAdapter.data.forEachIndexed { index, seriesBean ->
                    if (seriesBean.dramaSeriesId == music.mid) {
                        playPosition = index
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                mDatabind.rvSeries.post {
                    mDatabind.rvSeries.scrollToPosition(playPosition)
                }
                refreshSpeedIcon()
            }
        }
        //播放状态
        eventViewModel.statusChangedEvent.observeInActivity(this) {
            // The button shows its loading state until the player reports it is prepared. The
            // speed icon is refreshed once playback is both prepared and running.
            mDatabind.playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            if (it.isPlaying && it.isPrepared) {
                refreshSpeedIcon()
            }
            LogUtils.debugInfo("StatusChangedEvent")
        }
        //弹幕发送
        requestHomeModel.sendBarrageResult.observe(this) {
            parseState(it, {
                // The local copy takes the seek bar's second at the time the send succeeds;
                // progress 65 400 ms gives 65. It is added to barrageList and the scan restarted,
                // so it appears when playback reaches that second.
                val bean = BarrageBean().apply {
                    bulletScreenTime =
                        (mDatabind.progressSb.progress / 1000).toString().toLong()
                    content = this@DramaSeriesNewPlayActivity.content
                    memberIdentity = this@DramaSeriesNewPlayActivity.memberIdentity
                }
                barrageList.add(bean)
                setDanmuDingshi()
            }, { err ->
                ToastUtils.showShort(err.errorMsg)
            })
        }
        //下载完成
        eventViewModel.downDramaStatusEvent.observeInActivity(this) { downItem ->
            dramaSeriesAdapter.data.forEach { seriesBean ->
                if (seriesBean.dramaSeriesId == downItem.dramaSeriesId) {
                    // Download status values used on this screen: 2 finished, 1 queued, 0 after a
                    // failure (see mDownFailObserver). loopList skips items with status 2.
                    seriesBean.isCacheLocal = true
                    seriesBean.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
        }
        requestHomeModel.dramaResult.observe(this) {
            parseState(it, {
                // A successful drama request reloads the drama detail and with it the episode
                // list.
                requestHomeModel.dramaDetail(dramaId)
            }, { err ->
                ToastUtils.showShort(err.errorMsg)
            })
        }
        //支付成功
        eventViewModel.paySuccess.observeInActivity(this) {
            if (it) {
                // A payment or an unlock reloads the drama detail, so the episode list and its
                // play flags are refreshed.
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        //解锁剧集
        requestHomeModel.unlockDramaResult.observe(this) {
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        //评论数
        requestHomeModel.dramaCommentListResult.observe(this) {
            // An empty total is shown as "0".
            mDatabind.tvCommentNum.text = if (it.total == "") "0" else it.total
        }
        //分享海报
        requestInviteModel.generatePosterImageData.observe(this) {
            // The poster URL opens the share popup with an empty drama link.
            parseState(it, { picUrl ->
                showSharePop(picUrl.url, "")
            }, { err ->
                ToastUtils.showShort(err.errorMsg)
            })
        }
        //获取cdn线路列表
        requestHomeModel.getCdnListResult.observe(this) {
            parseState(it, { itList ->
                cdnList.clear()
                itList.data.forEachIndexed { index, cdnBean ->
                    cdnBean.isChoose = cdnBean.lineId == (itList.current ?: "1")
                }
                cdnList.addAll(itList.data)
                xianluId = itList.current ?: "1"
                mDatabind.tvXianlu.text = "线路${itList.current ?: "1"}"
            })
        }
        //切换线路
        requestHomeModel.switchCdnResult.observe(this) {
            // A successful switch sets isChangePlayChannel and reloads the drama detail. That
            // observer then rebuilds the play list with the new line's URLs.
            if (it) {
                com.cybevia.utils.ToastUtils.makeText("切换成功")
                isChangePlayChannel = true
                requestHomeModel.dramaDetail(dramaId)
            }
        }
    }

    /**
     * Acts only on a change, because the play button's own state guards each branch. A repeated
     * status with the same value does not restart the overlay or reload subtitles. When playback
     * starts, subtitles for the episode at playPosition are reset and bound one second later.
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        if (isPlaying) {
            if (!mDatabind.playPauseIv.isPlaying) {
                mDatabind.playPauseIv.play()
                mDanmakuView?.resume()
                mDatabind.subtitleView.visibility = View.VISIBLE
                LogUtils.debugInfo("==== 倍数", CacheUtil.getSpeed().toString())
                refreshSpeedIcon()
                if (!dramaSeriesAdapter.data.isNullOrEmpty()) {
                    // playPosition has to be a valid index into the adapter data here. It comes
                    // from the play list, which addLocalPlayList builds in adapter order.
                    val data = dramaSeriesAdapter.data[playPosition]
                    if (data != null) {
                        if (data.subtitleFileUrl != null) {
                            mDatabind.subtitleView.postDelayed({
                                mDatabind.subtitleView.reset()
                                mDatabind.subtitleView.bindToMediaPlayer()
                                mDatabind.subtitleView.setSubtitlePath(
                                    data.subtitleFileUrl
                                )
                            }, 1000)
                        }

                    }
                }
            }
        } else {
            if (mDatabind.playPauseIv.isPlaying) {
                mDatabind.playPauseIv.pause()
                mDanmakuView?.pause()
                mDatabind.subtitleView.visibility = View.GONE
            }
        }
    }

    fun updateMode(isChange: Boolean) {
        mDatabind.playModeView.updatePlayMode(isChange)
    }

    /**
     * 配置v2播放流程
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean, position: Int) {
        // Switches episodes. Users who are not logged in go to login, and locked episodes open the
        // VIP dialog with the one-based number. A playable episode reconnects the socket,
        // refreshes barrages and comments, logs the click, and then either plays its existing
        // play-list entry or rebuilds the list.
        if (CacheUtil.isLogin()) {
            if (seriesBean.isAllowPlay) {
                dramaSeriesId = seriesBean.dramaSeriesId ?: ""
                // The socket listens in the group of the drama played: a new drama reconnects it.
                if (CacheUtil.getDramaId() != seriesBean.dramaId) {
                    CacheUtil.setDramaId(seriesBean.dramaId ?: "")
                    getWsManager().stopConnect()
                }
                // startConnect runs for every playable selection, whether or not the drama
                // changed.
                getWsManager().startConnect()
                //请求弹幕数据
                requestHomeModel.getBarrageList(seriesBean.dramaSeriesId ?: "")
                //刷新评论列表
                requestHomeModel.dramaCommentList(
                    true, seriesBean.dramaSeriesId ?: ""
                )
                requestAddBehaviorLogModel.addBehaviorLog(
                    "Click",
                    "dramaPlayDetail",
                    customMsg = "播放剧集 ${mDatabind.tvTitle.text} ${seriesBean.name}"
                )

                //在播放列表中查找当前剧集
                playPosition = 0
                // Scans PlayManager's current list for this episode, and the last entry whose mid
                // matches wins. A null dramaSeriesId throws at the !! inside the loop.
                var findTag = false
                PlayManager.getPlayList()?.forEachIndexed { index, music ->
                    if (music.mid == seriesBean.dramaSeriesId!!) {
                        playPosition = index
                        findTag = true
                    }
                }
                // If the episode is already in the play list, only the start position is chosen. A
                // history launch restores this drama's saved watch time from ObjectBox; anything
                // else starts at 0. The position is stored before play is called.
                if (findTag) {
                    if (isFromHistory) {
                        val playBean =
                            com.cybevia.objectbox.ObjectBox.getWatchList().find {
                                it.dramaId == dramaId
                            }
                        if (playBean != null) {
                            CacheUtil.savePosition(playBean.currentPlayTime ?: 0L)
                            PlayManager.play(playPosition)
                        } else {
                            CacheUtil.savePosition(0L)
                            PlayManager.play(playPosition)
                        }
                    } else {
                        CacheUtil.savePosition(0L)
                        PlayManager.play(playPosition)
                    }
                    reSetThumbWidth = false
                } else {
                    // If the episode is missing from the play list, a loading view is shown and
                    // the whole list is rebuilt. addLocalPlayList ends by dismissing that loading
                    // view.
                    showLoading("")
                    //更新播放列表
                    pid = seriesBean.dramaId!! + seriesBean.name
                    addLocalPlayList()
                    // dramaSeriesId already holds this id from the top of the method, so
                    // addLocalPlayList has found the right index before this assignment.
                    dramaSeriesId = seriesBean.dramaSeriesId!!
                }
                //重置从历史记录进入的标记
                isFromHistory = false
                // A play record is sent for every playable selection, whether or not the list was
                // rebuilt.
                requestHomeModel.addPlayRecord(seriesBean.dramaSeriesId!!)
            } else {
                //弹出开通会员
                showOpenVipDialog(seriesBean, position)
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(
                Intent(this, UserLoginMainActivity::class.java)
            )
        }
    }

    /**
     * 开通会员弹窗
     */
    private fun showOpenVipDialog(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        // The VIP popup runs in view mode with dragging off. Its callback leads to buying the
        // single episode with the same episode number.
        val popup = OpenVipPopup(
            this@DramaSeriesNewPlayActivity, "VIP", memberIdentity
        )
        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true).asCustom(
            popup
        ).show()
        popup.setZhudouCallBack {
            showBuyDramaDialog(seriesBean, dramaNub)
        }
    }

    /**
     * 购买剧集弹窗
     */
    private fun showBuyDramaDialog(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        // Episodes without a price open no purchase dialog.
        if (seriesBean.price == null) return
        // The status text joins the drama's stateFlag and episode count, so a flag "X" with 40
        // episodes gives "X-共40集".
        val popup = BuyDramaBottomPopup1(
            this, mDatabind.tvTitle.text.toString(), coverImgUrl,
            dramaNub, mlistenPermission, "${radioDramaBean?.stateFlag}-共${radioDramaBean?.dramaSeriesTotal}集",
            seriesBean.dramaSeriesId, radioDramaBean?.state ?: "0"
        )
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setBuyZhudouCallBack { type, _ ->
            // "1": the balance is short, so recharge instead of buying
            if (type == "1") startActivity(Intent(this, BambooBuyActivity::class.java))
            else requestHomeModel.unlockDrama(seriesBean.dramaSeriesId ?: "")
        }
        // The purchase dialog can send the user back to the VIP dialog, and that dialog can open
        // this one again.
        popup.setOpenVipCallBack {
            showOpenVipDialog(seriesBean, dramaNub)
        }
    }

    /**
     * 添加本地列表进去播放
     */
    private fun addLocalPlayList() {
        //设置播放地址
        //设置本地列表
        val list = arrayListOf<Music>()

        /** 1:主线 2：备用 */
        val playPath = CacheUtil.getPlayPath()
        // Turns every adapter episode into a Music entry in the same order, so adapter and
        // play-list indexes line up. A playPath of 1 takes the main url; any other value takes the
        // spare url. playPosition becomes the index whose id equals dramaSeriesId, or keeps its
        // previous value when none matches.
        dramaSeriesAdapter.data.forEachIndexed { index, itDrama ->
            if (itDrama.dramaSeriesId == dramaSeriesId) {
                playPosition = index
            }
            val music = Music(
                albumId = "online",
                mid = itDrama.dramaSeriesId,
                name = itDrama.name,
                dramaId = itDrama.dramaId,
                url = if (playPath == 1) itDrama.url else itDrama.spareUrl,
                m3u8Url = itDrama.m3u8,
                coverImgUrl = itDrama.coverImgUrl,
                architecture = itDrama.coverImgUrl,
                listenPermission = itDrama.listenPermission,
                isAllowPlay = itDrama.isAllowPlay,
                sInfo = radioDramaBean?.synopsis,
                albumName = mDatabind.tvTitle.text.toString()
            )
            list.add(music)
        }
        //保存播放列表
        com.cybevia.objectbox.ObjectBox.saveMusicList(list)
        // The list is stored in ObjectBox before playback starts. The series row scrolls to the
        // chosen index.
        mDatabind.rvSeries.scrollToPosition(playPosition)
        // A history launch restores the saved watch time in both the player position and the
        // danmaku view. Otherwise playback starts at 0.
        if (isFromHistory) {
            val playBean =
                com.cybevia.objectbox.ObjectBox.getWatchList().find {
                    it.dramaId == dramaId
                }
            if (playBean != null) {
                CacheUtil.savePosition(playBean.currentPlayTime ?: 0L)
                PlayManager.play(playPosition, list, this.pid)
                mDanmakuView?.seekTo(playBean.currentPlayTime)
            } else {
                CacheUtil.savePosition(0L)
                PlayManager.play(playPosition, list, this.pid)
            }
        } else {
            CacheUtil.savePosition(0L)
            PlayManager.play(playPosition, list, this.pid)
        }
        reSetThumbWidth = false

        MainActivity.isLoadPlayList = 1
        // Closes the loading view shown by chooseSeriesV2 before the rebuild.
        dismissLoading()
    }

    /**
     * Adds every given barrage to the view at once, marked as live, without waiting for the timed
     * scan.
     */
    internal fun setDanmuList(mList: List<BarrageBean>) {
        mList.forEach {
            addDanmaku(true, it)
        }
    }

    /**
     * Returns without drawing if the danmaku context or view is missing, as after onDestroy. Time
     * converts seconds to milliseconds, so 12 becomes 12 000. Text size is 12 * 3 = 36. Identity 2
     * and identity 3 each get their own colour; any other value is white.
     */
    internal fun addDanmaku(islive: Boolean, barrageBean: BarrageBean) {
        val danmaku: BaseDanmaku = mContext?.mDanmakuFactory?.createDanmaku(
            BaseDanmaku.TYPE_SCROLL_RL
        ) ?: return
        if (mDanmakuView == null) return
        danmaku.text = barrageBean.content
        danmaku.padding = 2
        danmaku.priority = 0
        danmaku.isLive = islive
        danmaku.time = barrageBean.bulletScreenTime * 1000
        danmaku.textSize = 12 * 3.toFloat()
        danmaku.textColor = when (barrageBean.memberIdentity) {
            2 -> ContextCompat.getColor(
                this, R.color.color_EE6B70
            )

            3 -> ContextCompat.getColor(
                this, R.color.color_fff068
            )

            else -> ContextCompat.getColor(
                this, R.color.white
            )
        }
        mDanmakuView?.addDanmaku(danmaku)
    }

    /**
     * Every click first requires login: a user who is not logged in gets a toast and the login
     * screen, and nothing else runs.
     */
    override fun onClick(v: View) {
        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(
                Intent(this, UserLoginMainActivity::class.java)
            )
            return
        }
        when (v.id) {
            R.id.next_view -> {
                if (CacheUtil.isLogin()) {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        behaviorId = "Click",
                        sectionCode = "dramaPlayDetail",
                        customMsg = "点击下一首按钮"
                    )
                    // Starts from the player's position, not the adapter selection, and wraps
                    // around. With 10 episodes, index 9 goes to 0 and index 3 goes to 4.
                    playPosition = PlayManager.position()
                    playPosition =
                        if (playPosition == dramaSeriesAdapter.data.size - 1) 0 else ++playPosition
                    if (dramaSeriesAdapter.data.isNotEmpty()) {
                        chooseSeriesV2(dramaSeriesAdapter.data[playPosition], playPosition + 1)
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(this, UserLoginMainActivity::class.java)
                    )
                }
            }

            R.id.previous_view -> {
                if (CacheUtil.isLogin()) {
                    requestAddBehaviorLogModel.addBehaviorLog(
                        behaviorId = "Click",
                        sectionCode = "dramaPlayDetail",
                        customMsg = "点击上一首按钮"
                    )
                    // Wraps the other way: index 0 goes to the last episode. With an empty list
                    // the result is -1, but the isNotEmpty check stops chooseSeriesV2 from
                    // running.
                    val tempPosition = PlayManager.position()
                    playPosition = if (tempPosition == 0) {
                        dramaSeriesAdapter.data.size - 1;
                    } else {
                        tempPosition - 1
                    }
                    if (dramaSeriesAdapter.data.isNotEmpty()) {
                        chooseSeriesV2(dramaSeriesAdapter.data[playPosition], playPosition + 1)
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(
                        Intent(this, UserLoginMainActivity::class.java)
                    )
                }
            }

            R.id.tv_upload_question -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击上报问题按钮"
                )
                startActivity(
                    Intent(this, FeedBackActivity::class.java)
                )
            }

            R.id.back_view -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击回退15秒按钮"
                )
                // Rewinds only while playing and only when more than 15 s in, so 40 000 ms goes to
                // 25 000, while at 10 000 nothing happens. The player and the overlay seek
                // together.
                if (PlayManager.isPlaying()) {
                    if (mDatabind.progressSb.progress > 15000) {
                        val tempSeek = mDatabind.progressSb.progress - 15000
                        PlayManager.seekTo(tempSeek)
                        mDanmakuView?.seekTo(tempSeek.toLong())
                    }
                }
            }

            R.id.forward_view -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击加速15秒按钮"
                )
                // Skips ahead by 15 000 ms from the seek bar position while playing; the value is
                // passed on without an upper limit.
                if (PlayManager.isPlaying()) {
                    val tempSeek = mDatabind.progressSb.progress + 15000
                    PlayManager.seekTo(tempSeek)
                    mDanmakuView?.seekTo(tempSeek.toLong())
                }
            }

            // When the button shows playing, the tap pauses and sets the touch flag, which freezes
            // seek bar updates. The toggle itself is posted 200 ms later.
            R.id.playPauseIv -> {
                val isMPlay = mDatabind.playPauseIv.isPlaying
                isHandTouchSeek = isMPlay
                mDatabind.playPauseIv.postDelayed({
                    PlayManager.playPause()
                }, 200)
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击播放暂停按钮"
                )
            }

            R.id.play_mode_view -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击切换播放模式"
                )
                updateMode(true)
            }

            // The more, download icon and download label all open the series popup.
            R.id.iv_more, R.id.iv_down, R.id.tv_down_txt -> showSeriesPop()
            R.id.tv_likes -> {
                //点赞
                requestHomeModel.saveOrCancelLikeDrama(dramaId)
            }

            R.id.iv_danmu -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击打开关闭弹幕按钮"
                )
                // Hiding the overlay also hides the send button. The scan timer keeps adding items
                // while the overlay is hidden.
                if (isDmOpen) {
                    mDatabind.ivDanmu.setImageResource(R.mipmap.drama_play_new_close_danmu_icon)
                    mDanmakuView?.hide()
                    mDatabind.tvOpenDanmu.visibility = View.GONE
                    isDmOpen = false
                } else {
                    mDatabind.ivDanmu.setImageResource(R.mipmap.drama_play_new_open_danmu_icon)
                    mDanmakuView?.show()
                    mDatabind.tvOpenDanmu.visibility = View.VISIBLE
                    isDmOpen = true
                }
            }

            R.id.tv_open_danmu -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击发送弹幕按钮"
                )
                // Barrages can be sent only while playing, because each one is stamped with the
                // current playback second.
                if (PlayManager.isPlaying()) {
                    showSendPop()
                }
            }
            R.id.tv_comment, R.id.tv_comment_num -> {
                //评论
                showCommentDialog()
            }

            R.id.tv_collect -> {
                //收藏
                requestHomeModel.saveOrCancelCollect(dramaId)
            }

            R.id.iv_dingshi -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击设定时间按钮"
                )
                showCountDownPopup()
            }

            R.id.iv_back -> finish()
            R.id.iv_beishu -> {
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击设置倍速按钮"
                )
                showSpeedPop(CacheUtil.getSpeed())
            }

            R.id.iv_share -> {
                //分享
                requestAddBehaviorLogModel.addBehaviorLog(
                    behaviorId = "Click",
                    sectionCode = "dramaPlayDetail",
                    customMsg = "点击分享按钮"
                )
                // Sharing starts with an empty picture and link.
                showSharePop("", "")
            }

            R.id.tv_player_model -> {
                showChangePlayerModel()
            }

            R.id.tv_xianlu -> {
                //切换线路
                showChangePlayChannelDialog()
            }
        }
    }

    /**
     * 切换播放器
     */
    private fun showChangePlayerModel() {
        // A successful player-engine change leads to a popup that restarts the app.
        val popup = UpdatePlayerModelPopup(this@DramaSeriesNewPlayActivity)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setChangeCallBack {
            showChangePlayerModelSuccessDialog()
        }
    }

    /**
     * 切换播放器成功提示
     */
    private fun showChangePlayerModelSuccessDialog() {
        val popup = PlayerModelSuccessPopup(this@DramaSeriesNewPlayActivity)
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(
                false
            ).asCustom(popup).show()
        popup.setOpenAppCallBack {
            SystemUtils.restartApp(this@DramaSeriesNewPlayActivity)
        }
    }

    /**
     * 切换播放线路提示
     */
    private fun showChangePlayChannelDialog() {
        // The chosen line is marked and labelled locally before the server answers.
        // switchCdnResult then reloads the drama and rebuilds the play list.
        val popup = UpdatePlayChannelPopup(
            this@DramaSeriesNewPlayActivity, cdnList
        )
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(
                false
            ).asCustom(popup).show()
        popup.setXianluCallBack {
            xianluId = it
            cdnList.forEach { cdnItem ->
                cdnItem.isChoose = cdnItem.lineId == xianluId
            }
            mDatabind.tvXianlu.text = "线路${xianluId}"
            requestHomeModel.switchCdn(xianluId)
        }
    }

    override fun onResume() {
        super.onResume()
        // A prepared overlay that is paused resumes here regardless of play state. The second
        // block below resumes it only while the play button shows playing.
        mDanmakuView?.apply {
            if (mDanmakuView!!.isPrepared && this.isPaused) {
                this.resume()
            }
        }
        // Free-listening time is requested on every resume. The countdown icon and text then
        // follow MainActivity.countDownTime, shown as HH:mm while above zero.
        requestHomeModel.freeDuration()
        //倒计时
        mDatabind.ivDingshi.setImageResource(
            if (MainActivity.countDownTime > 0) R.mipmap.drama_new_play_dingshied_icon else R.mipmap.drama_new_play_dingshi_icon
        )
        if (MainActivity.countDownTime > 0) {
            mDatabind.tvDingshi.visibility = View.VISIBLE
            mDatabind.tvDingshi.text =
                FormatUtil.distime(MainActivity.countDownTime, "HH:mm")
        } else {
            mDatabind.tvDingshi.visibility = View.GONE
        }
        mDanmakuView?.apply {
            if (mDanmakuView!!.isPrepared) {
                if (this.isPaused) {
                    if (mDatabind.playPauseIv.isPlaying) {
                        this.resume()
                    }
                }
            }
        }
        // Engines are compared by enum name. SYSTEM and any unknown name get the native-player
        // label; the other two listed types share the smart-player label.
        mDatabind.tvPlayerModel.text = when (CacheUtil.getPlayerEngineType().name) {
            PlayerEngineType.SYSTEM.name -> {
                "原生播放器"
            }

            PlayerEngineType.TENCENT.name -> {
                "智能播放器"
            }


            PlayerEngineType.ALIYUN.name -> {
                "智能播放器"
            }

            else -> {
                "原生播放器"
            }
        }
    }

    /**
     * 刷新倍速icon
     */
    private fun refreshSpeedIcon() {
        // The icon is refreshed only while playing; otherwise it keeps the last icon set.
        if (!PlayManager.isPlaying()) return
        val speed = CacheUtil.getSpeed()
        setSpeedIcon(speed)
    }

    private fun setSpeedIcon(speed: Float) {
        // Float speeds are matched exactly against six values. Any other speed, such as 0.75f,
        // leaves the icon unchanged.
        when (speed) {
            0.5f -> {
                mDatabind.ivBeishu.setImageResource(
                    R.mipmap.drama_new_play_beishu_05_icon
                )
            }

            1.0f -> {
                mDatabind.ivBeishu.setImageResource(
                    R.mipmap.drama_new_play_beishu_one_icon
                )
            }

            1.25f -> {
                mDatabind.ivBeishu.setImageResource(
                    R.mipmap.drama_new_play_beishu_125_icon
                )
            }

            1.5f -> {
                mDatabind.ivBeishu.setImageResource(
                    R.mipmap.drama_new_play_beishu_15_icon
                )
            }

            1.75f -> {
                mDatabind.ivBeishu.setImageResource(
                    R.mipmap.drama_new_play_beishu_175_icon
                )
            }

            2.0f -> {
                mDatabind.ivBeishu.setImageResource(
                    R.mipmap.drama_new_play_beishu_2_icon
                )
            }
        }
    }

    /**
     * The chosen speed is applied only if playback was running when it was confirmed, and 700 ms
     * later. The icon changes only if setSpeed reports success.
     */
    fun showSpeedPop(speed: Float) {
        val popup = SpeedPopup(this@DramaSeriesNewPlayActivity, speed)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack {
            //设置播放速度
            if (PlayManager.isPlaying()) {
                mDatabind.ivBeishu.postDelayed({
                    if (MusicPlayerService.getInstance().setSpeed(it.valueF)) {
                        setSpeedIcon(it.valueF)
                    }
                }, 700)
            }
        }
    }

    /**
     * The text is stored in content, so the send success observer can build the local barrage. The
     * timestamp sent is the seek bar second as a string, so 65 400 ms sends "65".
     */
    fun showSendPop() {
        val popup = InputEditPopup(this@DramaSeriesNewPlayActivity)
        XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true).isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.setPositiveCallBack {
            content = it
            requestHomeModel.sendBarrage(
                content, dramaSeriesId, (mDatabind.progressSb.progress / 1000).toString()
            )
        }
    }

    /**
     * 展示提交问题
     */
    private fun showQuestionDialog() {
        // This popup is kept after dismissal and does not open the keyboard.
        val popup = QuestionSubmitPopup(
            this@DramaSeriesNewPlayActivity, "3", "play"
        )
        XPopup.Builder(this).isDestroyOnDismiss(false).autoOpenSoftInput(false).enableDrag(false)
            .asCustom(
                popup
            ).show()
    }

    /**
     * 评论弹窗
     */
    private fun showCommentDialog() {
        // Opens the comment list for the current episode id.
        val popup = CommentListDialog(this@DramaSeriesNewPlayActivity, dramaSeriesId)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
    }

    /**
     * 定时弹窗
     */
    fun showCountDownPopup() {
        // After confirmation, the same countdown icon and text logic as in onResume runs again.
        val popup = CountDownPopup(this@DramaSeriesNewPlayActivity)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack {
            mDatabind.ivDingshi.setImageResource(
                if (MainActivity.countDownTime > 0) R.mipmap.drama_new_play_dingshied_icon else R.mipmap.drama_new_play_dingshi_icon
            )
            if (MainActivity.countDownTime > 0) {
                mDatabind.tvDingshi.visibility = View.VISIBLE
                mDatabind.tvDingshi.text =
                    FormatUtil.distime(MainActivity.countDownTime, "HH:mm")
            } else {
                mDatabind.tvDingshi.visibility = View.GONE
            }
        }
    }

    /**
     * 弹出剧集
     */
    fun showSeriesPop() {
        // The cast requires the adapter data to be an ArrayList at runtime. When an episode is
        // picked, its index is found by id (the last match wins, or 0 if none matches) and passed
        // on as the one-based number.
        val pop = SeriesListBottomPop(
            this, dramaSeriesAdapter.data as ArrayList<RadioDramaSeriesBean>,
            mDatabind.tvTotal.text.toString(), memberIdentity,
            mDatabind.tvTitle.text.toString()
        )
        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false).asCustom(pop).show()
        pop.setPositiveCallBack {
            var position = 0
            dramaSeriesAdapter.data.forEachIndexed { index, dramaSeriesBean ->
                if (it.dramaSeriesId == dramaSeriesBean.dramaSeriesId) {
                    position = index
                }
            }
            dramaSeriesId = it.dramaSeriesId ?: ""
            playPosition = position
            val num = position + 1
            chooseSeriesV2(it, num)
        }
        pop.setDownCallBack {
            // An episode already in the ObjectBox download table is not queued again. Otherwise it
            // is saved as queued, the list is redrawn, and the download service is started or
            // notified.
            val downMusic =
                com.cybevia.objectbox.ObjectBox.queryDownMusicList().find { downItem ->
                    downItem.mid == it.dramaSeriesId
                }
            if (downMusic == null) {
                saveDownDramaToLocal(it)
                dramaSeriesAdapter.data.forEach { dItem ->
                    if (it.dramaSeriesId == dItem.dramaSeriesId) {
                        it.downStatus = 1
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                ToastUtils.showShort("正在下载中")
                downDrama()
            } else {
                ToastUtils.showShort("已添加到下载队列")
            }
        }
        pop.setBuyVipCallBack { _, _ -> }
        // Downloading all episodes goes through the storage permission check first.
        pop.setDownAllCallBack {
            //下载本地
            checkPermission()
        }
    }

    /**
     * When SdkVersionUtils.isTIRAMISU() is true, all-files access is checked and a tips popup is
     * shown if it is missing. Otherwise read and write storage permissions are checked or
     * requested, and loopList runs only once both are granted.
     */
    private fun checkPermission() {
        if (SdkVersionUtils.isTIRAMISU()) {
            if (!Environment.isExternalStorageManager()) {
                showPermissionTips()
            } else {
                loopList()
            }
        } else {//权限判断--存储权限
            if (PermissionX.hasPermissions(
                    this@DramaSeriesNewPlayActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                loopList()
            } else {
                PermissionX.request(
                    this@DramaSeriesNewPlayActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) { allGranted, _ ->
                    if (allGranted) {
                        //下载本地
                        loopList()
                    } else {
                        ToastUtils.showShort("请打开存储权限")
                    }
                }
            }
        }
    }

    /**
     * If HttpApiService.downServiceConnection is false, the download service is started. Otherwise
     * a true value on downNotificationEvent tells the running service that new items were queued.
     */
    private fun downDrama() {
        if (!HttpApiService.downServiceConnection) {
            startDownService()
        } else {
            eventViewModel.downNotificationEvent.value = true
        }
    }

    /**
     * 开始服务
     */
    private fun startDownService() {
        startService(
            Intent(
                this@DramaSeriesNewPlayActivity,
                DramaDownService::class.java
            )
        )
    }

    /**
     * Queues every playable episode that has not finished downloading (downStatus 2) and is not
     * already in the download table, then starts or notifies the service. The toast appears even
     * when nothing new was queued.
     */
    private fun loopList() {
        val localDownList = com.cybevia.objectbox.ObjectBox.queryDownMusicList()
        dramaSeriesAdapter.data.forEach {
            if (it.isAllowPlay && it.downStatus != 2) {
                val music = localDownList.find { mItem ->
                    mItem.mid == it.dramaSeriesId
                }
                if (music == null) {
                    saveDownDramaToLocal(it)
                }
            }
        }
        ToastUtils.showShort("已添加到下载队列")
        downDrama()
    }

    /**
     * Writes a queued download record with status 1. The singer field carries the drama title
     * taken from the header.
     */
    private fun saveDownDramaToLocal(radioDramaSeriesBean: RadioDramaSeriesBean) {
        com.cybevia.objectbox.ObjectBox.saveDownMusicList(
            DownMusicBean(
                albumId = "online",  //online
                dramaSeriesId = radioDramaSeriesBean.dramaSeriesId,
                url = radioDramaSeriesBean.url,
                localURl = radioDramaSeriesBean.localURl,
                name = radioDramaSeriesBean.name,
                singer = mDatabind.tvTitle.text.toString(),
                dramaId = radioDramaSeriesBean.dramaId,
                coverImgUrl = radioDramaSeriesBean.coverImgUrl,
                architecture = radioDramaSeriesBean.coverImgUrl,
                m3u8Url = radioDramaSeriesBean.m3u8,
                listenPermission = radioDramaSeriesBean.listenPermission,
                downStatus = 1,
                isAllowPlay = radioDramaSeriesBean.isAllowPlay,
            )
        )
    }

    /**
     * 展示权限提示
     */
    private fun showPermissionTips() {
        val popup = GetPermissionPopup(this@DramaSeriesNewPlayActivity)
        XPopup.Builder(this).asCustom(popup).show()
        popup.setClickCallBack {
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // The overlay is paused only once prepared; onResume resumes it.
        mDanmakuView?.apply {
            if (mDanmakuView!!.isPrepared) {
                mDanmakuView?.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made outside the lifecycle: the progress listener, the two
        // forever observers and both timers. The danmaku view is released and set to null, so
        // later addDanmaku calls return early.
        MusicPlayerService.removeProgressListener(this)
        mDatabind.subtitleView.destroy()
        rxTimer?.cancel()
        danmuRxTimer?.cancel()
        // Reset so that a new instance of this screen fetches account info again.
        requestUserInfo = false
        eventViewModel.networkStatusEvent.removeObserver(
            networkStatusObserver
        )
        //下载失败
        eventViewModel.downDramaFailEvent.removeObserver(mDownFailObserver)
        mDanmakuView?.release()
        mDanmakuView = null
    }

    /**
     * 下载失败观察者
     */
    private val mDownFailObserver = Observer<RadioDramaSeriesBean> { downItem ->
        ToastUtils.showShort("${downItem.name}：下载失败")
        // Resets the failed episode to status 0 and redraws only that row. The property is
        // declared below onDestroy but is initialised with the instance, before createObserver
        // registers it.
        dramaSeriesAdapter.data.forEachIndexed { index, itDrama ->
            if (itDrama.dramaSeriesId == downItem.dramaSeriesId) {
                dramaSeriesAdapter.data[index].downStatus = 0
                //刷新数据
                dramaSeriesAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 下载APP提示弹窗
     */
    private fun showDownTipsDialog() {
        val popup = PlayDownApkTipsDialog(
            this@DramaSeriesNewPlayActivity
        )
        XPopup.Builder(this).asCustom(popup).show()
        // When the text view's tag equals install, the APK that was already downloaded is
        // installed. A tag of error, or no tag at all, requests the download URLs again, which
        // starts a new download.
        popup.setMCallBack {
            //安装
            if (mDatabind.tvDownloadApk.tag == install) {
                ApkUtil.installApk(
                    this@DramaSeriesNewPlayActivity, Constant.AUTHORITIES!!, apk
                )
            } else {  //下载
                requestHomeModel.otherDownUrl()
            }
        }
    }

    override fun initData() {}

    /**
     * Tag values for tvDownloadApk. Only install is compared; any other value leads to a new URL
     * request.
     */
    private val install = 69
    private val error = 70

    /**
     * Download callbacks from the update library. While a download runs, the text view is disabled
     * so the link can't start a second one.
     */
    private val listenerAdapter = object : OnDownloadListenerAdapter() {
        /**
         * 开始下载
         */
        override fun start() {
            mDatabind.tvDownloadApk.isEnabled = false
            mDatabind.tvDownloadApk.text = "正在下载..."
        }

        /**
         * 更新进度
         *
         * @param max      最大值
         * @param progress 当前进度
         */
        override fun downloading(max: Int, progress: Int) {

        }

        /**
         * 下载结束
         *
         * @param apkFile 下载好的apk文件
         */
        override fun done(apkFile: File) {
            // The file is stored first so that a later tap can install it. Installation is also
            // launched at once. Then the tag, the enabled state and the text are updated, and
            // setDownLoadApp applies the link spans to the new text.
            apk = apkFile
            ApkUtil.installApk(
                this@DramaSeriesNewPlayActivity, Constant.AUTHORITIES!!, apkFile
            )
            mDatabind.tvDownloadApk.tag = install
            mDatabind.tvDownloadApk.isEnabled = true
            mDatabind.tvDownloadApk.text = "下载完成，点击安装"
            setDownLoadApp()
        }

        /**
         * 下载出错
         *
         * @param e 错误信息
         */
        override fun error(e: Throwable) {
            // After a failure the view is enabled again with the error tag, so the next tap
            // requests a new URL, and the spans are applied to the new text.
            mDatabind.tvDownloadApk.tag = error
            mDatabind.tvDownloadApk.isEnabled = true
            mDatabind.tvDownloadApk.text = "下载出差，点击重试"
            setDownLoadApp()
        }
    }
}
