/*
 * Plays one series of a radio drama and surrounds it with its danmaku overlay, comments, download
 * queue, purchase popups and a grid of suggested dramas. Loading is chained: the series detail
 * request names the drama, and the drama detail fills dramaSeriesAdapter, whose order becomes the
 * play queue that addLocalPlayList hands to PlayManager. Player state comes back through
 * onProgressUpdate and eventViewModel events, which drive the seek bar, the play button and the
 * danmaku view. User taps go out as PlayManager calls or requestHomeModel requests, and the
 * observers registered in createObserver apply the results. The fields dramaSeriesId and
 * playPosition record which series the screen tracks; click handlers write them and later
 * observers and requests read them.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.cybevia.MyApplication
import com.cybevia.R
import com.cybevia.eventViewModel
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BarrageBean
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaBean
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.databinding.DramaSeriesPlayLayout2Binding
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ext.updatePlayMode
import com.cybevia.musicplayer.MusicPlayerService
import com.cybevia.musicplayer.PlayManager
import com.cybevia.musicplayer.playback.PlayProgressListener
import com.cybevia.musicplayer.playqueue.PlayQueueManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.adapter.CommentAdapter
import com.cybevia.ui.adapter.DramaHorizontalAdapter
import com.cybevia.ui.adapter.DramaSeriesAdapter
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.service.DramaDownService
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.ui.user.VipBuyActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FormatUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.view.pop.BuyDramaBottomPopup
import com.cybevia.view.pop.BuyDramaBottomPopup1
import com.cybevia.view.pop.CommentDelPopup
import com.cybevia.view.pop.CountDownPopup
import com.cybevia.view.pop.DurationPopup
import com.cybevia.view.pop.DurationPopup1
import com.cybevia.view.pop.InputCommentEditPopup
import com.cybevia.view.pop.InputEditPopup
import com.cybevia.view.pop.OpenVipPopup
import com.cybevia.view.pop.PlayPathPopup
import com.cybevia.view.pop.QuestionSubmitPopup
import com.cybevia.view.pop.SeriesListBottomPop
import com.cybevia.view.pop.ShowShareImgPopup
import com.cybevia.view.pop.SpeedPopup
import com.cybevia.viewmodel.music.DramaDetailModel
import com.cybevia.viewmodel.request.RequestAddBehaviorLogModel
import com.cybevia.viewmodel.request.RequestHomeModel
import com.cybevia.viewmodel.request.RequestInviteModel
import com.yalantis.ucrop.util.DensityUtil

import java.util.ArrayList
import java.util.HashMap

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

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Implements PlayProgressListener so MusicPlayerService can push playback position into
 * onProgressUpdate; the listener is added in initView and removed in onDestroy. Implements
 * View.OnClickListener and is bound as mDatabind.click, so taps on layout views land in onClick.
 */
class DramaSeriesPlay2Activity:BaseActivity<DramaDetailModel,DramaSeriesPlayLayout2Binding>(),
    View.OnClickListener, PlayProgressListener {
    internal val requestHomeModel:RequestHomeModel by lazy { RequestHomeModel() }
    /**
     * Series the screen currently tracks. It starts as the intent extra (empty when absent) and is
     * replaced when a series is picked from the list, the series popup, prev/next or the download
     * button. Comment, barrage and reply requests send this id, and addLocalPlayList uses it to
     * find the starting index of the queue.
     */
    var dramaSeriesId:String = ""
    var d_classId:String = ""
    var dramaId:String = ""
    private var mScrollY: Int = 0
    /**
     * Adapter index of the comment whose child view was last tapped; the commentChange observer
     * writes the edited comment back at this index.
     */
    var currentPosition:Int = 0
    /** Comments whose like request is still waiting for its response, oldest first. */
    private val pendingLikes = ArrayDeque<String>()
    /**
     * While true, onProgressUpdate ignores player progress, so a drag in progress or a series
     * switch is not overwritten by positions from the old stream. It is set by a user drag, by
     * picking a playable series, and by the play/pause button when pausing, and it is cleared only
     * by a true seekbarCompleteEvent.
     */
    private var isHandTouchSeek:Boolean = false
    var mBarrageList:ArrayList<BarrageBean> = ArrayList()
    var tagList:ArrayList<String> = ArrayList()
    var content:String = ""
    /**
     * Whether the danmaku overlay and its send button are shown; toggled by iv_dm and reapplied
     * each time a barrage list loads.
     */
    var isDmOpen:Boolean = true
    private var mParser: BaseDanmakuParser? = null
    private var mContext: DanmakuContext? = null
    internal var mDanmakuView: IDanmakuView? = null
    private val dramaHorizontalAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    internal val dramaSeriesAdapter: DramaSeriesAdapter by lazy { DramaSeriesAdapter() }
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter() }
    private val tagAdapter: DramaTagAdapter by lazy { DramaTagAdapter() }
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private var isFromHistory:Boolean = false
    internal val requestAddBehaviorLogModel: RequestAddBehaviorLogModel by lazy { RequestAddBehaviorLogModel() }
    internal var radioDramaBean: RadioDramaBean? = null//剧的详情
    internal lateinit var radioDramaSeriesBean: RadioDramaSeriesBean//剧集的详情
    internal var currentProgress:Long = 0
    /**
     * Adapter index of the series being played, zero-based. The downDramaResult observer and
     * showPlayPathPop read it to find the tracked series again.
     */
    internal var playPosition:Int = 0//播放剧集的位置
    internal var coverImgUrl:String = ""
    /**
     * Listen permission copied from the drama detail. The open-VIP callbacks of the purchase
     * popups map 1 to "VIP"/"0" and 2 to "SVIP"/"1", and any other value to empty strings.
     */
    internal var mlistenPermission:Int =-1
    internal var memberIdentity:Int = 1
    /**
     * Checked before asking for storage permission; while false, each newly queued series goes on
     * to getReadPermission.
     */
    private var isDownLoading:Boolean = false
    /**
     * Series queued for download from this screen. Entries are matched by dramaSeriesId, so
     * queuing the same series twice only shows a toast. The list is cleared when storage
     * permission is denied, and a single entry is removed when downDramaFailEvent reports that
     * series.
     */
    private var downDramaList:ArrayList<RadioDramaSeriesBean> = ArrayList()
    /**
     * onDestroy cancels whatever job holds, setting isUserCanale first.
     */
    var job: Job? = null
    var isUserCanale:Boolean = false
    var pid:String = ""
    /**
     * A parser that yields an empty Danmakus collection. The danmaku view needs a parser to
     * prepare, so it starts with no items and barrage entries are added one at a time through
     * addDanmaku once the list request returns.
     */
    private val parser: BaseDanmakuParser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }
    /**
     * True until the first non-zero progress arrives; that first value triggers a one-time delayed
     * seek in onProgressUpdate.
     */
    private var isFirstComing:Boolean = true
    /**
     * Sets up the bars, lists and listeners, then fires the first requests: the series detail
     * (whose observer chains to the drama detail), the free duration, the first comment page for
     * the intent's series, the banner list, and the danmaku setup whose prepared callback loads
     * the barrage list. The progress listener is registered here so onProgressUpdate starts
     * receiving positions.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        dramaSeriesId = intent.getStringExtra("dramaSeriesId") ?: ""
        isFromHistory = intent.getBooleanExtra("history",false)
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.model = mViewModel
        mDatabind.click = this
        // 请求剧集详情
        requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        MusicPlayerService.addProgressListener(this)
        requestHomeModel.freeDuration()
        if (CacheUtil.playPath==1){
            mDatabind.tvChange.text = "线路1"
        }else{
            mDatabind.tvChange.text = "线路2"
        }
        // 拖动时更新时间文本
        mDatabind.progressSb.setOnSeekBarChangeListener(object:SeekBar.OnSeekBarChangeListener{
            // Updates the floating time label for both user drags and player updates. Only user
            // changes set isHandTouchSeek, which stops onProgressUpdate from pulling the thumb
            // back during the drag.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mDatabind.tvPb1.text = FormatUtil.formatTime(progress.toLong())
                if (fromUser) {
                    isHandTouchSeek =true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mDatabind.vPbTime.visibility = View.VISIBLE
            }

            // Seeks the player and the danmaku view to the same millisecond value so barrage stays
            // aligned with audio; a release at 90000 puts both at 90 s. isHandTouchSeek stays true
            // here and is cleared by seekbarCompleteEvent.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mDatabind.vPbTime.visibility = View.GONE
                seekBar?.let {
                    var progress = seekBar.progress
                    PlayManager.seekTo(progress)
                    mDanmakuView?.seekTo(progress.toLong())
                }
            }

        })

        //猜你喜欢
        mDatabind.rvLike.init(GridLayoutManager(this, 3), dramaHorizontalAdapter)
        // Opens the tapped suggested drama in DramaDetailActivity and finishes this screen, so
        // back does not return here.
        dramaHorizontalAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this,DramaDetailActivity::class.java).putExtra("dramaId",dramaHorizontalAdapter.data.get(position).dramaId))
            finish()
        }
        //剧集列表
        mDatabind.rvSeries.init(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false), dramaSeriesAdapter)
        // Records the picked series as the tracked one before chooseSeriesV2 runs, because
        // chooseSeriesV2 and addLocalPlayList read dramaSeriesId and playPosition.
        dramaSeriesAdapter.setNbOnItemClickListener { adapter, view, position ->
            var other =dramaSeriesAdapter.data[position]
            dramaSeriesId = other.dramaSeriesId?:""
            playPosition = position
            // When the series will play, progress updates stay ignored until seekbarCompleteEvent
            // reports true, so the old series' position cannot move the bar.
            if (CacheUtil.isLogin() && other.isAllowPlay) isHandTouchSeek = true
            chooseSeriesV2(dramaSeriesAdapter.data[position],position+1)
        }
        // The download button needs a login. A playable series with downStatus 0 is queued; a
        // locked series opens the single-purchase popup; a playable series already queued or
        // downloaded does nothing.
        dramaSeriesAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_download ->{
                    if (CacheUtil.isLogin()){
                        val series = dramaSeriesAdapter.data[position]
                        // Download also moves dramaSeriesId to this series, so later comment,
                        // reply and barrage requests use it.
                        dramaSeriesId = series.dramaSeriesId?:""
                        if (series.isAllowPlay){
                            if (series.downStatus==0){
                                //未下载
                                downLoadTipsDialog(series)
                            }
                        }else{
                            showBuySingle(series,position)
                        }
                    }else{
                        ToastUtils.showShort("您还没有登录哦~")
                        startActivity(Intent(this@DramaSeriesPlay2Activity,UserLoginMainActivity::class.java))
                    }
                }
            }
        }
        //评论列表
        mDatabind.rvComment.init(LinearLayoutManager(this), commentAdapter)
        commentAdapter.setEmptyView(R.layout.empty_layout)
        // Each load-more asks for the next page (false means not a refresh) of comments for the
        // tracked series.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            requestHomeModel.dramaCommentList(false,dramaSeriesId)
        }
        // Stores the tapped index before dispatching, so the commentChange observer can later
        // replace the right row.
        commentAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            when(view.id){
                R.id.iv_com -> {
                    val item = commentAdapter.data[position]
                    val commentId = item.commentId
                    val str = "回复"+commentAdapter.data[position].userName
                    showCommentPop(str = str, commentId = commentId, type = 1)
                }
                R.id.tv_count ->{
                    startActivity(Intent(this,CommentDetailActivity::class.java).putExtra("commentId",commentAdapter.data[position].commentId))
                }
                R.id.iv_more ->{
                    showCommentDelPopup(commentAdapter.data[position].commentId)

                }
                R.id.iv_zan ->{
                    // The id is queued before the request goes out so commentLikeResult, handling
                    // responses in order, can find which comment to toggle. Tapping twice queues
                    // the id twice.
                    pendingLikes.addLast(commentAdapter.data[position].commentId)
                    requestHomeModel.commentLike(commentAdapter.data[position].commentId)
                }
                R.id.tv_content ->{
                    val item = commentAdapter.data[position]
                    val commentId = item.commentId
                    val str = "回复"+commentAdapter.data[position].userName
                    showCommentPop(str = str, commentId = commentId, type = 1)
                }
                else ->{}
            }
        }
        // The adapter's own callback passes a comment item directly; it opens the same reply popup
        // as the reply icon.
        commentAdapter.setCallBack {
            val commentId = it.commentId
            val str = "回复"+it.userName
            showCommentPop(str = str, commentId = commentId, type = 1)
        }
        requestHomeModel.dramaCommentList(true,dramaSeriesId)
        // Must run for any barrage to show: the danmaku view's prepared callback is what requests
        // the barrage list.
        initDanmuku()
        requestHomeModel.getMiniList()
    }
    //加入下载队列
    private fun downLoadTipsDialog(radioDramaSeriesBean: RadioDramaSeriesBean) {
        var find = downDramaList.find { it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId }
        if (find==null){
            downDramaList.add(radioDramaSeriesBean)
            saveDownDramaToLocal(radioDramaSeriesBean)
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId){
                  it.downStatus = 1
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            if (!isDownLoading){
                getReadPermission()
            }
        }else{
            ToastUtils.showShort("已添加到下载队列")
        }
    }
    /**
     * Persists the queued series as a DownMusicBean with stateFlag "online" and downStatus 1; the
     * drama title shown on screen is stored as singerName, and the series cover fills both cover
     * fields.
     */
    private fun saveDownDramaToLocal(series: RadioDramaSeriesBean) {
       ObjectBox.saveDownMusicList(DownMusicBean(
            stateFlag = "online",
            mid = series.dramaSeriesId,
            name = series.name,
            singerName = mDatabind.tvTitle.text.toString(),
            dramaId = series.dramaId,
            downUrl = series.url,
            localPath = series.localURl,
            hlsUrl = series.m3u8,
            bigCover = series.coverImgUrl,
            smallCover = series.coverImgUrl,
            listenPermission = series.listenPermission,
            downStatus = 1,
            isAllowPlay = series.isAllowPlay
        ))
    }

    /**
     * On Android 13 (TIRAMISU) and later the request covers WRITE_EXTERNAL_STORAGE and
     * READ_MEDIA_AUDIO; before that, WRITE and READ_EXTERNAL_STORAGE. Both must be granted for
     * downDrama to run. A partial grant reaches onGranted with allGranted false and leaves the
     * queue as it is, while onDenied empties it through resetDownQueue.
     */
    private fun getReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            //判断权限
            if (XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_MEDIA_AUDIO)) {
                downDrama()
            }else{
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_MEDIA_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            //需全部授权
                            if (allGranted){
                                downDrama()
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            Log.e("-----------","拒绝了权限")
                            resetDownQueue()
                        }
                    })
            }
        }else{
            //判断权限
            if (XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE,Permission.READ_EXTERNAL_STORAGE)) {
                downDrama()
            }else{
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            //需全部授权
                            if (allGranted){
                                downDrama()
                            }
                        }
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            resetDownQueue()
                        }
                    })
            }
        }
    }
    // Returns queued series to not-downloaded so they can be queued again.
    private fun resetDownQueue() {
        // Only rows still at status 1 that are also in the queue go back to 0; a row already
        // downloaded (2) keeps its status. The adapter is refreshed after the queue is cleared.
        dramaSeriesAdapter.data.forEach { series ->
            if (series.downStatus == 1 && downDramaList.any { it.dramaSeriesId == series.dramaSeriesId }) series.downStatus = 0
        }
        downDramaList.clear()
        dramaSeriesAdapter.notifyDataSetChanged()
    }
    //启动下载服务
    private fun startDownService(){
        startService(Intent(this, DramaDownService::class.java))
    }
    /**
     * Starts DramaDownService only when HttpApiService.downServiceConnection is false; otherwise
     * nothing is started here, and the queued item has already been stored by
     * saveDownDramaToLocal.
     */
    private fun downDrama() {
        if (!HttpApiService.downServiceConnection){
            startDownService()
        }
    }


    /**
     * Configures the overlay: stroked text with width 3, no merging of duplicates, scroll speed
     * and text scale 1.2, at most 5 rows of right-to-left items, overlap prevention for scrolling
     * and top-fixed items, and a 40 margin. prepare is called after the callback is set so
     * prepared() can request the barrage list for the tracked series.
     */
    private fun initDanmuku() {
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5 // 滚动弹幕最大显示5行
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true

        mDanmakuView = mDatabind.danmakuView
        mContext = DanmakuContext.create()
        // 弹幕样式、速度、行数与防重叠设置
        mContext?.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)
            ?.setDuplicateMergingEnabled(false)
            ?.setScrollSpeedFactor(1.2f)
            ?.setScaleTextSize(1.2f)
            ?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair)
            ?.setDanmakuMargin(40)
        mDanmakuView?.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer) {}
            override fun drawingFinished() {}
            override fun danmakuShown(danmaku: BaseDanmaku) {}
            override fun prepared() {
                //加载弹幕
                requestHomeModel.getBarrageList(dramaSeriesId)
            }
        })
        mDanmakuView?.prepare(parser, mContext)
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }

    override fun createObserver() {
        // The only place that clears isHandTouchSeek, so progress updates resume once the player
        // reports the seek done.
        eventViewModel.seekbarCompleteEvent.observeInActivity(this, {
            if (it){
                isHandTouchSeek = false
            }
        })
        requestHomeModel.getMiniListResult.observe(this,{ resultState ->
            parseState(resultState,{
                // The banner result is passed to a BannerListHandler built on this activity, which
                // is then invoked with the data.
                BannerListHandler(this)(it)
            })
        })
        // When the player reports a new series, the title follows it and a play record is sent for
        // that series id, or an empty id when it has none.
        eventViewModel.currentPlaySeriesTitleEvent.observeInActivity(this,{
            mDatabind.tvPlaySeries.text = it.name
            requestHomeModel.addPlayRecord(it.dramaSeriesId?:"")
        })
        // After a payment or an unlock succeeds, the drama detail is fetched again; its observer
        // resets the series list, so the isAllowPlay flags reflect the purchase.
        eventViewModel.paySuccess.observeInActivity(this,{
            if (it){
                requestHomeModel.dramaDetail(dramaId)
            }
        })
        requestHomeModel.unlockDramaResult.observe(this,{
            if (it){
                requestHomeModel.dramaDetail(dramaId)
            }
        })
        // Marks every matching row as downloaded (downStatus 2, cacheLocal true) and forwards the
        // same bean on popupDownDramaStatusEvent so an open series popup can update its own rows.
        eventViewModel.downDramaStatusEvent.observeInActivity(this,{
            dramaSeriesAdapter.data.forEach {series ->
                if (it.dramaSeriesId == series.dramaSeriesId){
                    series.cacheLocal = true
                    series.downStatus = 2//（0未下载 1下载中 2已下载）
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            //通知弹窗更新
            eventViewModel.popupDownDramaStatusEvent.value = it
        })
        // A failed download leaves the queue and returns its rows to status 0, so the download
        // button can queue it again.
        eventViewModel.downDramaFailEvent.observeInActivity(this,{ bean ->
            downDramaList.removeAll { it.dramaSeriesId == bean.dramaSeriesId }
            dramaSeriesAdapter.data.forEach { if (it.dramaSeriesId == bean.dramaSeriesId) it.downStatus = 0 }
            dramaSeriesAdapter.notifyDataSetChanged()
        })
        // Same marking as the download event; in addition, when the finished series is the one at
        // playPosition, it is chosen again through chooseSeriesV2.
        requestHomeModel.downDramaResult.observe(this,{
            dramaSeriesAdapter.data.forEach {series ->
                if (it.dramaSeriesId == series.dramaSeriesId){
                    series.cacheLocal = true
                    series.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            //如果是选中集
            var other =dramaSeriesAdapter.data[playPosition]
            if (it.dramaSeriesId == other.dramaSeriesId){
                chooseSeriesV2(other,playPosition+1)
            }
        })
        eventViewModel.commentChange.observeInActivity(this,{
            commentAdapter.setData(currentPosition,it)
        })
        // The count is hidden when total is empty or at most 0, so "12" shows and "0" hides. A
        // first empty page sets the list and re-attaches the empty view, a refresh replaces the
        // list, and any other page is appended and ends or completes load-more by hasMore. On
        // failure only a load-more page reports loadMoreFail.
        requestHomeModel.dramaCommentListResult.observe(this,{
            mDatabind.tvCommentCount.visibility = if (it.total =="" || it.total.toInt()<=0) View.GONE else View.VISIBLE
            mDatabind.tvCommentCount.text = it.total
            if (it.isSuccess){
                if (it.isFirstEmpty){
                    commentAdapter.setList(it.listData)
                    commentAdapter.setEmptyView(R.layout.empty_layout)
                }else if (it.isRefresh){
                    commentAdapter.setList(it.listData)
                }else{
                    commentAdapter.addData(it.listData)
                    if (!it.hasMore){
                        commentAdapter.loadMoreModule.loadMoreEnd()
                    }else{
                        commentAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }else{
                if (!it.isRefresh){
                    commentAdapter.loadMoreModule.loadMoreFail()
                }
            }
        })
        // Adding, replying to and deleting a comment all reload the first page for the tracked
        // series on success.
        requestHomeModel.addCommentResult.observe(this,{ resultState ->
            parseState(resultState,{
                requestHomeModel.dramaCommentList(true,dramaSeriesId)
            },{
            })
        })
        requestHomeModel.replyCommentResult.observe(this,{ resultState ->
            parseState(resultState,{
                requestHomeModel.dramaCommentList(true,dramaSeriesId)
            },{
            })
        })
        requestHomeModel.deleteCommentResult.observe(this,{ resultState ->
            parseState(resultState,{
                requestHomeModel.dramaCommentList(true,dramaSeriesId)
            },{
            })
        })
        requestHomeModel.commentLikeResult.observe(this,{
            parseState(it,{
                // Toggles the like locally instead of reloading, on the oldest comment still waiting
                // for its like. For example, likeState "0" with count "4" becomes "1" with "5".
                val likedId = pendingLikes.removeFirstOrNull()
                // If the comment is no longer in the list, for example after a reload, its id is
                // still consumed and nothing changes.
                val index = commentAdapter.data.indexOfFirst { c -> c.commentId == likedId }.takeIf { it >= 0 } ?: return@parseState
                val item = commentAdapter.data[index]
                item.likeState = if (item.likeState =="1") "0" else "1"
                var likeCount = if (item.likeState=="1") item.likeCount.toInt() + 1 else item.likeCount.toInt() - 1
                item.likeCount = likeCount
                commentAdapter.setData(index,item)
            },{ pendingLikes.removeFirstOrNull() })
        })
        // The series detail only supplies the drama id; the drama detail request it triggers fills
        // the series list. A missing drama id is sent as an empty string.
        requestHomeModel.dramaSeriesDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                radioDramaSeriesBean = it!!
                requestHomeModel.dramaDetail(it.dramaId ?: "")//获取剧的详细
            }, {

            })
        }
        // Stores the drama detail for the data binding and the purchase popups and replaces the
        // series list, which is also the order addLocalPlayList turns into the play queue.
        requestHomeModel.dramaDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                radioDramaBean = it!!
                dramaId = it.dramaId ?: ""
                coverImgUrl = it.coverImgUrl ?: ""
                mViewModel.detail.set(it)
                mlistenPermission = it.listenPermission
                dramaSeriesAdapter.setList(it.dramaSeriesList)
            }, {

            })
        }
        // Collect state 1 checks the button and labels it collected; any other value shows the
        // prompt to collect.
        requestHomeModel.collectQueryResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.layoutCollect.isChecked = it.state == 1
                if (it.state == 1){
                    mDatabind.layoutCollect.setText("已收藏")
                }else{
                    mDatabind.layoutCollect.setText("点击收藏")
                }
            }, {

            })
        }
        // On success the collect state flips between 0 and 1 locally instead of querying again;
        // the label then follows the button's isChecked.
        requestHomeModel.saveOrCancelCollectResult.observe(this) { resultState ->
            parseState(resultState, {
                val state = mDatabind.layoutCollect.state
                mDatabind.layoutCollect.state = if (state == 0) 1 else 0

                if (mDatabind.layoutCollect.isChecked){
                    mDatabind.layoutCollect.setText("已收藏")
                }else{
                    mDatabind.layoutCollect.setText("点击收藏")
                }

            }, {

            })
        }
        // Loaded items are added as non-live danmaku at their own times, then the overlay and send
        // button are shown or hidden by isDmOpen.
        requestHomeModel.getBarrageListResult.observe(this){
            parseState(it,{
                setDanmuList(it)
                mDatabind.danmakuView.visibility = if (isDmOpen) View.VISIBLE else View.GONE
                mDatabind.btnSend.visibility = if (isDmOpen) View.VISIBLE else View.GONE
            },{

            })
        }
        requestHomeModel.todayViewAdNumResult.observe(this) {
            parseState(it, {
                // The ad entry shows only for memberIdentity below 2.
                mDatabind.tvAd.visibility = if (CacheUtil.user.memberIdentity < 2) View.VISIBLE else View.GONE
            }, {

            })
        }
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, {

            }, {

            })
        }
        requestHomeModel.sendBarrageResult.observe(this) { resultState ->
            parseState(resultState, {
                // Draws the sent text as a live danmaku at the seek bar's whole second; progress
                // 65400 ms gives 65, which addDanmaku turns into 65000 ms.
                addDanmaku(true, BarrageBean(bulletScreenTime = mDatabind.progressSb.progress/1000,content = content))
            }, {

            })
        }
        // Only a playable track refreshes the series rows and reloads the barrage list, keyed by
        // the new track's mid.
        eventViewModel.metaChangedEvent.observeInActivity(this) {
            if (it.isAllowPlay) {
                dramaSeriesAdapter.notifyDataSetChanged()
                requestHomeModel.getBarrageList(it.mid ?: "")
            }
        }
        // The play button spins while the track is not prepared, and the buffered percent becomes
        // the seek bar's secondary progress.
        eventViewModel.statusChangedEvent.observeInActivity(this, {
            mDatabind.playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            mDatabind.progressSb.secondaryProgress = it.percent.toInt()
            LogUtils.debugInfo("StatusChangedEvent")
        })
        eventViewModel.vipPauseEvent.observeInActivity(this, {
            //按收听权限提示
            showDurationTips(if (it.listenPermission==2) "2" else "1")
        })
        requestHomeModel.dramaAllListResult.observe(this){
            it.loadListData(dramaHorizontalAdapter)
        }

        requestInviteModel.generatePosterImageData.observe(this) { resultState ->
            parseState(resultState, {
                showSharePop(it.posterUrl,it.shareDramaUrl)
            }, {

            })
        }
        requestHomeModel.dramaResult.observe(this){ resultState ->
            parseState(resultState,{
                // When this drama has no free-duration entry, or an entry of 0, and no global
                // duration is left, a tip is shown instead of playing; otherwise the queue is
                // built and played from the tracked series.
                if ((CacheUtil.freeDurationMap.get(it.dramaId)==null||CacheUtil.freeDurationMap.get(it.dramaId)==0) && !MyApplication.hasDuration){
                    showDurationTips("1")
                }else{
                    showLoading("正在准备播放...")
                    addLocalPlayList()
                }
            },{

            })
        }
    }

    /**
     * Rebuilds the constraints of vContent1 so the bottom of iv_bg meets the bottom of cl_vip with
     * margin 0 for VIP and 36 dp otherwise.
     */
    internal fun setVipLayout(isVip: Boolean) {
        //通过ConstraintSet方式调整背景底部约束
        var constraintSet = ConstraintSet();
        constraintSet.clone(mDatabind.vContent1);
        if (isVip){
            constraintSet.connect(R.id.iv_bg, ConstraintSet.BOTTOM, R.id.cl_vip, ConstraintSet.BOTTOM,0)
        }else{
            constraintSet.connect(R.id.iv_bg, ConstraintSet.BOTTOM, R.id.cl_vip, ConstraintSet.BOTTOM,DensityUtil.dip2px(this,36F))
        }
        constraintSet.applyTo(mDatabind.vContent1);
    }

    /**
     * Each entry becomes a non-live danmaku placed at its own time.
     */
    internal fun setDanmuList(mList: List<BarrageBean>) {
        for (bean in mList) {
            addDanmaku(false, bean)
        }
    }
    //分享弹窗
    fun showSharePop(picUrl: String,shareDramaUrl:String) {
        if (CacheUtil.isLogin()){
            val showSharePopupView = ShowShareImgPopup(this, picUrl,shareDramaUrl,coverImgUrl,mDatabind.tvTitle.text.toString())
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(showSharePopupView).show()
            showSharePopupView.setCloseCallBack {
                showSharePopupView.dismiss()
            }
        }else{
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this,UserLoginMainActivity::class.java))
        }
    }

    /**
     * The timer icon shows whether MainActivity.countDownTime is running. Danmaku resumes only
     * when the view is prepared, paused and the play button shows playing, so returning to a
     * paused player keeps the overlay still.
     */
    override fun onResume() {
        super.onResume()

        mDatabind.ivTimeDown.setImageResource(if (MainActivity.countDownTime>0) R.drawable.ic_time_down_img1 else R.drawable.ic_time_down_img)
        mDatabind.tvAd.visibility = if (CacheUtil.user.memberIdentity >= 2) View.GONE else View.VISIBLE

        if (mDanmakuView != null && mDanmakuView!!.isPrepared && mDanmakuView!!.isPaused && mDatabind.playPauseIv.isPlaying) {
            mDanmakuView?.resume()
        }
    }

    /**
     * Pauses the overlay while the screen is hidden; onResume decides whether to restart it.
     */
    override fun onPause() {
        super.onPause()
        if (mDanmakuView != null && mDanmakuView!!.isPrepared) {
            mDanmakuView?.pause()
        }
    }

    //选择集
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean,position:Int) {
        if (CacheUtil.isLogin()){
            if (seriesBean.isAllowPlay){
                mDatabind.tvPlaySeries.text = seriesBean.name
                //单集评论
                requestHomeModel.dramaCommentList(true, seriesBean.dramaSeriesId?:"")
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "播放剧集 ${mDatabind.tvTitle.text} ${seriesBean.name}")
                var isContain = false
                var playPosition = 0
                // Scans the whole queue, so if the id appears twice the last match wins.
                if (PlayManager.getPlayList() !=null){
                    for ((index,music) in PlayManager.getPlayList().withIndex()) {
                        if (music.mid == seriesBean.dramaSeriesId!!) {
                            isContain = true
                            playPosition = index
                        }
                    }
                }
                if (isContain) {
                    // Only the first choice after opening from history resumes at the saved time
                    // of this drama; isFromHistory is cleared below, so later choices start at 0.
                    if (isFromHistory){
                        var watchProgress = ObjectBox.getWatchList().find { it.dramaId == dramaId }
                        if (watchProgress != null) {
                            CacheUtil.savePosition(watchProgress.currentPlayTime?:0L)
                            PlayManager.play(playPosition)
                            mDanmakuView?.seekTo(watchProgress.currentPlayTime)
                        } else {
                            CacheUtil.savePosition(0)
                            PlayManager.play(playPosition)
                        }
                    } else {
                        CacheUtil.savePosition(0)
                        PlayManager.play(playPosition)
                    }
                } else {
                    showLoading("")
                    pid = seriesBean.dramaId!! + seriesBean.name
                    addLocalPlayList()
                    dramaSeriesId = seriesBean.dramaSeriesId!!
                }
                isFromHistory = false
                requestHomeModel.addPlayRecord(seriesBean.dramaSeriesId!!)
            }else{
                //不可播放，提示开通
                showOpenVipDialog(seriesBean,position)
            }
        }else{
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this,UserLoginMainActivity::class.java))
        }
    }

    private fun showOpenVipDialog(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        //开通
        val openVipPopup = OpenVipPopup(this,"VIP",memberIdentity)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(openVipPopup).show()
        openVipPopup.setZhudouCallBack {
            //购买
            showBuyDramaDialog(seriesBean,dramaNub)
        }
    }

    /**
     * Returns without a popup when the series has no price. The popup is labelled with the drama's
     * stateFlag and series total; buy type "1" opens the top-up screen, any other type places an
     * order for this one series.
     */
    private fun showBuyDramaDialog(seriesBean: RadioDramaSeriesBean,dramaNub:Int) {
        if (seriesBean.price==null){
            return
        }
        val popup = BuyDramaBottomPopup1(
            this,
            mDatabind.tvTitle.text.toString(),
            coverImgUrl,
            dramaNub,
            mlistenPermission,
            "${radioDramaBean?.stateFlag}-共${radioDramaBean?.dramaSeriesTotal}集",
            seriesBean.dramaSeriesId,
            radioDramaBean?.state?:"0"
        )
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        //购买
        popup.setBuyZhudouCallBack{ type, _ ->
            if (type == "1") {
                startActivity(Intent(this@DramaSeriesPlay2Activity, BambooBuyActivity::class.java))
            } else {
                requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId ?: "", "")
            }
        }
        //开通
        popup.setOpenVipCallBack(){
            showOpenVipDialog(seriesBean, dramaNub)
        }
    }
    //播放本地播放列表
    private fun addLocalPlayList() {
        val playList: MutableList<Music> = java.util.ArrayList<Music>()
        var playLine = CacheUtil.playPath
        var playPosition = 0
        dramaSeriesAdapter.data.forEachIndexed { index, other ->
            if (other.dramaSeriesId == dramaSeriesId){
                playPosition = index
            }
            playList.add(
                Music(
                    "online",
                    mid = other.dramaSeriesId,
                    name = other.name,
                    dramaId = other.dramaId,
                    downUrl =  if (playLine==1) other.url else other.spareUrl,
                    hlsUrl = other.m3u8,
                    bigCover = other.coverImgUrl,
                    smallCover = other.coverImgUrl,
                    listenPermission = other.listenPermission,
                    isAllowPlay = other.isAllowPlay,
                    synopsis = radioDramaBean?.synopsis,
                    dramaName = mDatabind.tvTitle.text.toString()
                )
            )

        }
        ObjectBox.saveMusicList(playList)
        if (isFromHistory){
            var watchProgress = ObjectBox.getWatchList().find { it.dramaId == dramaId }
            if (watchProgress != null) {
                CacheUtil.savePosition(watchProgress.currentPlayTime?:0L)
                PlayManager.play(playPosition,playList,pid)
                mDanmakuView?.seekTo(watchProgress.currentPlayTime)
            } else {
                CacheUtil.savePosition(0)
                PlayManager.play(playPosition,playList,pid)
            }
        }else{
            CacheUtil.savePosition(0)
            PlayManager.play(playPosition,playList,pid)
        }
        MainActivity.isLoadPlayList = 1
        dismissLoading()
    }

    //选择集
    fun chooseSeries(seriesBean: RadioDramaSeriesBean) {
        //先判断有没有登录
        if (CacheUtil.isLogin()){
            when(seriesBean.listenPermission){
                1->{
                    if (!MyApplication.hasDuration){
                        showDurationTips()
                    }else{
                        var exist = false
                        var position = 0
                        PlayManager.getPlayList()?.let {
                            for ((index,music) in PlayManager.getPlayList().withIndex()) {
                                if (music.mid == seriesBean.dramaSeriesId!!) {
                                    exist = true
                                    position = index
                                }
                            }
                        }
                        if (exist) {
                            CacheUtil.savePosition(0)
                            PlayManager.play(position)
                        } else {
                            showLoading("")
                            pid = seriesBean.dramaId!! + seriesBean.name
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId = seriesBean.dramaSeriesId!!
                        }
                        //单集评论
                        requestHomeModel.dramaCommentList(true, dramaSeriesId)
                    }
                }
                2->{
                    if (CacheUtil.memberIdentity=="3"){
                        var exist = false
                        var position = 0
                        PlayManager.getPlayList()?.let {
                            for ((index,music) in PlayManager.getPlayList().withIndex()) {
                                if (music.mid == seriesBean.dramaSeriesId!!) {
                                    exist = true
                                    position = index
                                }
                            }
                        }
                        if (exist) {
                            CacheUtil.savePosition(0)
                            PlayManager.play(position)
                        } else {
                            showLoading("")
                            pid = seriesBean.dramaId!! + seriesBean.name
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId = seriesBean.dramaSeriesId!!
                        }
                        //单集评论
                        requestHomeModel.dramaCommentList(true, dramaSeriesId)
                    }else{
                        showDurationTips("2")
                    }
                }
                0->{
                    var exist = false
                    var position = 0
                    PlayManager.getPlayList()?.let {
                        for ((index,music) in PlayManager.getPlayList().withIndex()) {
                            if (music.mid == seriesBean.dramaSeriesId!!) {
                                exist = true
                                position = index
                            }
                        }
                    }
                    if (exist) {
                        CacheUtil.savePosition(0)
                        PlayManager.play(position)
                    } else {
                        showLoading("")
                        pid = seriesBean.dramaId!! + seriesBean.name
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                    //单集评论
                    requestHomeModel.dramaCommentList(true, dramaSeriesId)
                }
            }
        }else{
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this,UserLoginMainActivity::class.java))
        }
    }
    /**
     * Emits total down to 0 with one second between values, so total 3 ticks 3, 2, 1, 0 over about
     * three seconds. onStart runs before the first tick and onFinish after the last or on
     * cancellation. It runs in a new Main-dispatcher scope not bound to the activity, so the
     * returned Job is the only handle to stop it.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart:(() -> Unit)? = null,
        onFinish:(() -> Unit)? = null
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
     * Type "1" shows DurationPopup in mode 0; any other type shows DurationPopup1.
     */
    fun showDurationTips(type:String = "1"){
        if (type=="1"){
            showDurationTipsPop(0)
        }else{
            val popup = DurationPopup1(this)
            XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup).show()
        }
    }
    fun showDurationTipsPop(type:Int = 0) {
        val popup = DurationPopup(this,type)
        XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.setPositiveCallBack() {
        }
    }

    /**
     * Acts only on a change between playing and paused, so repeated status events do not restart
     * the animation or the danmaku view. The subtitle view is shown while playing and hidden while
     * paused.
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        if (isPlaying && !mDatabind.playPauseIv.isPlaying) {
            mDatabind.playPauseIv.play()
            mDanmakuView?.resume()
            mDatabind.subtitleView.visibility = View.VISIBLE
        } else if (!isPlaying && mDatabind.playPauseIv.isPlaying) {
            mDatabind.playPauseIv.pause()
            mDanmakuView?.pause()
            mDatabind.subtitleView.visibility = View.GONE
        }
    }

    fun updateMode(isChange: Boolean) {
        updatePlayMode(mDatabind.playModeView, isChange)
    }
    private fun showQuestionDialog() {
        val questionDialog = QuestionSubmitPopup(this, "3", "play")

        XPopup.Builder(this).isDestroyOnDismiss(false).autoOpenSoftInput(false).enableDrag(false)
                .asCustom(questionDialog).show()

    }

    /**
     * Every tap needs a login first; without it a toast and the login screen are shown and nothing
     * else runs.
     */
    override fun onClick(p0: View?) {
        if (!CacheUtil.isLogin()){
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this,UserLoginMainActivity::class.java))
            return
        }
        when(p0?.id){
            R.id.playPauseIv ->{//播放暂停
                mDatabind.ivCurrentPos.visibility = View.GONE
                if (CacheUtil.isLogin()){
                    // Pausing from playing sets the flag, so progress updates are ignored until
                    // seekbarCompleteEvent clears it; starting from paused clears it at once.
                    isHandTouchSeek = mDatabind.playPauseIv.isPlaying
                    PlayManager.playPause()
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击播放暂停按钮")
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this,UserLoginMainActivity::class.java))
                }
            }
            R.id.play_mode_view ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击切换播放模式")
                updateMode(true)
            }
            R.id.previous_view ->{
                //上一条
                //先判断是否登录
                mDatabind.ivCurrentPos.visibility = View.GONE
                if (CacheUtil.isLogin()){
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击上一首按钮")
                    // The player index is used as an adapter index; the queue built by
                    // addLocalPlayList follows adapter order, so the two line up. In list-loop
                    // mode 0 the previous index wraps: index 0 with 8 series gives 7. Mode 1
                    // defers to PlayManager.prev, and any other mode does nothing here.
                    val position = PlayManager.position()
                    when(PlayQueueManager.playModeId){
                        0->{//列表循环
                            if (dramaSeriesAdapter.data.isNotEmpty()){
                                //播放位置
                                var playPosition = (if(position == 0) dramaSeriesAdapter.data.size else position) - 1
                                var other = dramaSeriesAdapter.data[playPosition]
                                if (other.isAllowPlay){
                                    mDatabind.tvPlaySeries.text = other.name
                                    //单集评论
                                    requestHomeModel.dramaCommentList(true, other.dramaSeriesId?:"")
                                    dramaSeriesId = other.dramaSeriesId?:""
                                    this.playPosition = playPosition
                                    // The player moves by its own queue; the adapter lookup above
                                    // decides whether the previous series may be played and which
                                    // series the screen tracks.
                                    PlayManager.prev()
                                }else{
                                    chooseSeriesV2(other,playPosition+1)
                                }
                            }
                        }
                        1->{
                            PlayManager.prev()
                        }
                    }
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this,UserLoginMainActivity::class.java))
                }
            }

            R.id.next_view ->{
                //下一条
                //先判断是否登录
                mDatabind.ivCurrentPos.visibility = View.GONE
                if (CacheUtil.isLogin()){
                    requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击下一首按钮")
                    val current = PlayManager.position()
                    when(PlayQueueManager.playModeId){
                        0->{ //播放位置
                            // Wraps from the last row to the first: with 8 series, current 7 gives
                            // 0 and current 2 gives 3.
                            var playPosition = if (current == dramaSeriesAdapter.data.size -1) 0 else current+1
                            if (dramaSeriesAdapter.data.isNotEmpty()){
                                var other = dramaSeriesAdapter.data[playPosition]
                                // A playable target updates the title, comments and current series,
                                // then lets the player advance itself. A locked target goes through
                                // chooseSeriesV2, which shows the open-VIP dialog instead.
                                if (other.isAllowPlay){
                                    mDatabind.tvPlaySeries.text = other.name
                                    //单集评论
                                    requestHomeModel.dramaCommentList(true, other.dramaSeriesId?:"")
                                    dramaSeriesId = other.dramaSeriesId?:""
                                    this.playPosition = playPosition
                                    PlayManager.next()
                                }else{
                                    //剧集
                                    chooseSeriesV2(other,playPosition+1)
                                }
                            }
                        }
                        1->{
                            PlayManager.next()
                        }
                    }
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this,UserLoginMainActivity::class.java))
                }
            }
            R.id.ll_upload_question ->{//上报问题
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击上报问题按钮")
                showQuestionDialog()
            }
            R.id.btn_send ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击发送弹幕按钮")
                if (PlayManager.isPlaying()) showSendPop()

            }
            R.id.tv_ad ->{
                if (CacheUtil.isLogin()){
                    showDurationTips()
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this,UserLoginMainActivity::class.java))
                }
            }
            R.id.back_view ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击回退15秒按钮")
                // Goes back 15 s only while playing and more than 15 s in; 40000 ms becomes 25000
                // ms in both the player and the danmaku view.
                if (PlayManager.isPlaying() && mDatabind.progressSb.progress>15000){
                    var progress = mDatabind.progressSb.progress - 15000
                    PlayManager.seekTo(progress)
                    mDanmakuView?.seekTo(progress.toLong())
                }
            }
            R.id.forward_view ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击加速15秒按钮")
                if (PlayManager.isPlaying()){
                    // Jumps ahead 15 s while playing; 30000 ms becomes 45000 ms for both the
                    // player and the danmaku view.
                    var progress = mDatabind.progressSb.progress + 15000
                    PlayManager.seekTo(progress)
                    mDanmakuView?.seekTo(progress.toLong())
                }
            }
            R.id.btn_speed ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击设置倍速按钮")
                showSpeedPop(CacheUtil.getSpeed())
            }
            R.id.btn_change ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击切换线路按钮")
                //vip 才可切换
                if (CacheUtil.memberIdentity=="2" || CacheUtil.memberIdentity=="3"){
                    showPlayPathPop()
                }else{
                    ToastUtils.showShort("VIP可以切换线路")
                }
            }
            R.id.btn_time ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击设定时间按钮")
                showCountDownPopup()
            }
            R.id.iv_dm ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击打开关闭弹幕按钮")
                // Hiding the overlay also hides the send button; the barrage-list observer
                // reapplies the same choice after each load.
                if (isDmOpen){
                    mDatabind.ivDm.setImageResource(R.drawable.ic_dm_close)
                    mDatabind.danmakuView.visibility = View.GONE
                    mDatabind.btnSend.visibility = View.GONE
                    isDmOpen = false
                }else{
                    mDatabind.ivDm.setImageResource(R.drawable.ic_dm_open)
                    mDatabind.danmakuView.visibility = View.VISIBLE
                    mDatabind.btnSend.visibility = View.VISIBLE
                    isDmOpen = true
                }
            }
            R.id.tv_more ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击列表弹窗按钮")
                showSeriesPop()
            }
            R.id.iv_share ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击分享按钮")
                //生成分享海报接口
                showLoading("")
                requestInviteModel.generatePosterImage(dramaId)
            }
            R.id.btn_collect ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击收藏按钮")
                requestHomeModel.saveOrCancelCollect(dramaId)
            }
            R.id.tv_like_more ->{
                //换一批猜你喜欢
                requestHomeModel.dramaAllList(true, pageSize = 12, isRandom = true)
            }
            R.id.btn_like ->{
                //猜你喜欢
                mDatabind.vTab1.visibility = View.VISIBLE
                mDatabind.rvLike.visibility = View.VISIBLE
                mDatabind.tvLikeMore.visibility = View.VISIBLE
                //单集评论
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.rvComment.visibility = View.GONE
                mDatabind.vCommentMore.visibility = View.GONE
                mDatabind.vSendComment.visibility = View.GONE
            }
            R.id.btn_comment ->{
                //单集评论
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.rvLike.visibility = View.GONE
                mDatabind.tvLikeMore.visibility = View.GONE

                mDatabind.vTab2.visibility = View.VISIBLE
                mDatabind.rvComment.visibility = View.VISIBLE
                mDatabind.vCommentMore.visibility = View.VISIBLE
                mDatabind.vSendComment.visibility = View.VISIBLE
            }
            R.id.tv_comment_hot ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击评论热度排序按钮")
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this,R.color.color_ff4374))
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this,R.color.color_text_gray))
                // Sort "0" is by popularity and "1" by time; the chosen label turns the highlight
                // colour and the other goes gray.
                requestHomeModel.dramaCommentList(true,dramaSeriesId, sort = "0")
            }
            R.id.tv_comment_time ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击评论时间排序按钮")
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this,R.color.color_ff4374))
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this,R.color.color_text_gray))
                requestHomeModel.dramaCommentList(true,dramaSeriesId, sort = "1")
            }
            R.id.cl_vip ->{
                startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type","VIP").putExtra("status","1"))
            }
            R.id.v_send_comment ->{
                requestAddBehaviorLogModel.addBehaviorLog("Click", "dramaPlayDetail", null, null, "点击评论弹窗按钮")
                showCommentPop(dramaSeriesId, type = 0)
            }
            R.id.iv_close ->{
                mDatabind.clBanner.visibility = View.GONE
            }
            R.id.iv_current_pos ->{
                mDatabind.ivCurrentPos.visibility = View.GONE
            }
            else ->{}
        }
    }
    /**
     * Stores the chosen line as 1 or 2 and relabels the button, then plays the tracked series
     * again through chooseSeriesV2, guarded so playPosition is a valid adapter index.
     */
    fun showPlayPathPop() {
        val path = CacheUtil.playPath
        val popup = PlayPathPopup(this, if (path==1) 1F else 2F)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.setPositiveCallBack(){
            if (it.valueF == 1F){//线路1
                CacheUtil.playPath = 1
            }else{//线路2
                CacheUtil.playPath = 2
            }
            mDatabind.tvChange.text = it.name
            if (dramaSeriesAdapter.data.size > 0 && playPosition < dramaSeriesAdapter.data.size){
                chooseSeriesV2(dramaSeriesAdapter.data[playPosition],playPosition+1)
            }
        }

    }
    /**
     * The parameter dramaSeriesId shadows the field. Type 1 replies to commentId under the field's
     * series; any other type adds a new comment under the parameter's series.
     */
    fun showCommentPop(dramaSeriesId:String = "",str:String = "",commentId:String = "",type:Int) {
        val popup = InputCommentEditPopup(this,str)
        XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack() {
            if (type==1){
                requestHomeModel.replyComment(it, this.dramaSeriesId, commentId)
            }else{
                requestHomeModel.addComment(it, dramaSeriesId,null,null)
            }
        }
    }
    fun showCommentDelPopup(commentId: String) {
        val popup = CommentDelPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack() {
            requestHomeModel.deleteComment(commentId)
        }
    }
    fun showCountDownPopup() {
        val popup = CountDownPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack() {
            mDatabind.ivTimeDown.setImageResource(if (MainActivity.countDownTime>0) R.drawable.ic_time_down_img1 else R.drawable.ic_time_down_img)
        }
    }


    /**
     * Gives the popup the adapter's own list, so download marks made by the popup appear in the
     * rows here. A pick is located by id in the adapter, the fields are updated, and
     * chooseSeriesV2 gets the one-based number. The download callback repeats the queueing steps
     * of downLoadTipsDialog.
     */
    fun showSeriesPop() {
        //显示剧集列表弹窗
        val popup = SeriesListBottomPop(this,dramaSeriesAdapter.data as ArrayList<RadioDramaSeriesBean>,
            mDatabind.tvTotal.text.toString(),memberIdentity,mDatabind.tvTitle.text.toString())
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.setPositiveCallBack() {
            var position = 0
            dramaSeriesAdapter.data.forEachIndexed { index, other ->
                if (it.dramaSeriesId == other.dramaSeriesId){
                    position = index
                }
            }
            dramaSeriesId = it.dramaSeriesId?:""
            playPosition = position
            chooseSeriesV2(it,position+1)
        }
        popup.setDownCallBack() {
            var find = downDramaList.find { n -> n.dramaSeriesId == it.dramaSeriesId }
            if (find==null){
                downDramaList.add(it)
                saveDownDramaToLocal(it)
                dramaSeriesAdapter.data.forEach { series ->
                    if (it.dramaSeriesId == series.dramaSeriesId){
                        it.downStatus = 1
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                if (!isDownLoading){
                    getReadPermission()
                }
            }else{
                ToastUtils.showShort("已添加到下载队列")
            }
        }
        popup.setBuyVipCallBack() {series,position->
            showBuySingle(series,position)
        }
    }
    fun showSpeedPop(speed:Float) {
        val popup = SpeedPopup(this,speed)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack() {
            // The speed is set only on Android M and later and only while playing, 700 ms after
            // confirming. The label changes only when setSpeed returns true, so 1.5 shows "1.5倍".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PlayManager.isPlaying()){
                mDatabind.tvSpeed.postDelayed({
                    if (MusicPlayerService.getInstance().setSpeed(it.valueF)){
                        mDatabind.tvSpeed.text = "${it.valueF}倍"
                    }
                },700)

            }
        }
    }
    fun showSendPop() {
        val popup = InputEditPopup(this)
        XPopup.Builder(this).autoOpenSoftInput(true).autoFocusEditText(true).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.setPositiveCallBack() {
            // The text is kept in content because sendBarrageResult draws it after the server
            // accepts it; the time is sent as whole seconds of the seek bar.
            this.content = it
            requestHomeModel.sendBarrage(content,dramaSeriesId, (mDatabind.progressSb.progress/1000).toString())
        }
    }

    /**
     * Removes the progress listener, stops any job and releases the danmaku view. The null check
     * skips release when onBackPressed already did it.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayerService.removeProgressListener(this)
        mDatabind.subtitleView.destroy()

        job?.let {
            isUserCanale = true
            it.cancel()
        }
        if (mDanmakuView != null) {
            mDanmakuView?.release()
            mDanmakuView = null
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (mDanmakuView != null) {
            mDanmakuView?.release()
            mDanmakuView = null
        }
    }

    /**
     * Ignored while isHandTouchSeek is true. While isFirstComing holds, every update refreshes the
     * bar and labels; the first non-zero value then schedules, one second later, a seek of the
     * player and the overlay to that value, and shows the position marker if the player is not
     * playing. Later updates only refresh the bar and labels.
     */
    override fun onProgressUpdate(progress: Long, max: Long) {
        if (!isHandTouchSeek) {
            currentProgress = progress
            if (isFirstComing) {
                mDatabind.progressSb.progress = progress.toInt()
                mDatabind.progressSb.max = max.toInt()
                mDatabind.progressTv.text = FormatUtil.formatTime(progress)
                mDatabind.durationTv.text = FormatUtil.formatTime(max)
                mDatabind.tvPb2.text = FormatUtil.formatTime(max)
                if (progress != 0L){
                    isFirstComing = false
                    mDatabind.playPauseIv.postDelayed({
                        PlayManager.seekTo(progress.toInt())
                        mDanmakuView?.seekTo(progress)
                        if (!mDatabind.playPauseIv.isPlaying){
                            resetXy(progress,max)
                        }
                    },1000)
                }
            } else {
                mDatabind.progressSb.progress = progress.toInt()
                mDatabind.progressSb.max = max.toInt()
                mDatabind.progressTv.text = FormatUtil.formatTime(progress)
                mDatabind.durationTv.text = FormatUtil.formatTime(max)
                mDatabind.tvPb2.text = FormatUtil.formatTime(max)
            }
        }
    }

    /**
     * Places the current-position marker above the seek bar: its start margin is the thumb's x
     * plus 10 and its bottom margin is the bar's y minus 150, both applied as constraints on
     * clProgress.
     */
    private fun resetXy(progress: Long, max: Long) {
        val width = mDatabind.progressSb.width.toFloat()
        Log.e("-----progress",(progress.toFloat()).toString()+",x="+(width * (progress.toFloat() / max.toFloat())).toInt())
        val options = BitmapFactory.Options()
        BitmapFactory.decodeResource(resources, R.mipmap.seekbar_current_pos_icon, options)
        val w: Int = options.outWidth
        val x =
            getThumbPosition(mDatabind.progressSb).x + 10
        val y:Float = mDatabind.progressSb.y - 150
        mDatabind.ivCurrentPos.visibility = View.VISIBLE
        //通过ConstraintSet方式，把当前位置图标约束到进度条上方
        var constraintSet =  ConstraintSet();
        constraintSet.clone(mDatabind.clProgress);
        constraintSet.connect(R.id.iv_current_pos, ConstraintSet.START, R.id.cl_progress, ConstraintSet.START,x)
        constraintSet.connect(R.id.iv_current_pos, ConstraintSet.BOTTOM, R.id.bottom_layout, ConstraintSet.TOP,y.toInt())
        constraintSet.applyTo(mDatabind.clProgress);

    }

    /**
     * Estimates the thumb's left edge with a whole-number percent. With width 1000, padding 20 on
     * each side, progress 30000 of 120000 and a 40-wide thumb: usable width 960, percent 25, 9.6 *
     * 25 = 240, minus 20 gives 220, plus thumbOffset. A missing thumb or one with zero width gives
     * (0, 0).
     */
    fun getThumbPosition(seekBar: SeekBar): Point {
        // 获取Thumb的偏移量
        val thumbOffset = seekBar.thumbOffset
        val thumb = seekBar.thumb
        if (thumb != null && thumb.intrinsicWidth != 0) {
            // 获取Thumb的宽度
            val thumbWidth = thumb.intrinsicWidth
            // 计算ProgressBar的实际宽度（去除左右边距）
            val seekBarActualWidth = seekBar.width - seekBar.paddingStart - seekBar.paddingEnd
            // 计算ProgressBar的进度百分比
            val seekBarPercentage = seekBar.progress * 100 / seekBar.max
            // 计算Thumb的位置
            val thumbLeft = thumbOffset + ((seekBarActualWidth / 100f * seekBarPercentage).toInt() - thumbWidth / 2f)
            return Point(thumbLeft.toInt(), 0)
        }
        return Point(0, 0)
    }
    /**
     * Modes passed to BuyDramaBottomPopup: buySingle for one series and buyAll for every locked
     * series.
     */
    var buySingle:Int = 0
    var buyAll:Int = 1
    /**
     * Requires the drama detail to be loaded, as it reads its series list with !!. The popup shows
     * how many series are locked and their summed price; buy type "1" opens top-up, anything else
     * orders the whole drama by dramaId.
     */
    fun showBuyDramaPopup() {//购买合集
        val popup = BuyDramaBottomPopup(
            this,
            buyAll,
            mDatabind.tvTitle.text.toString(),coverImgUrl,
            getPayDramaAmount(mViewModel.detail.get()!!.dramaSeriesList!!),getAllZhudouPrice(mViewModel.detail.get()!!.dramaSeriesList!!),mlistenPermission
        )
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        //购买
        popup.setBuyZhudouCallBack(){
            if (it == "1"){
                startActivity(Intent(this@DramaSeriesPlay2Activity,BambooBuyActivity::class.java))
            }else{
                requestHomeModel.dramaPlaceOrder("",dramaId)
            }
        }
        //开通vip
        popup.setOpenVipCallBack(){
            val type = when (mlistenPermission) { 1 -> "VIP"; 2 -> "SVIP"; else -> "" }
            val status = when (mlistenPermission) { 1 -> "0"; 2 -> "1"; else -> "" }
            startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type", type).putExtra("status", status))
        }
    }
    /**
     * The price shown is that of this series alone, counted only if it is locked. Buying orders
     * this series by id, unlocking sends its id to unlockDrama (whose success reloads the drama
     * detail), and opening VIP picks the plan by mlistenPermission.
     */
    fun showBuySingle(seriesBean: RadioDramaSeriesBean,dramaNub:Int) {//购买单集
        val popup = BuyDramaBottomPopup(
            this,
            buySingle,
            mDatabind.tvTitle.text.toString(),coverImgUrl,
            dramaNub,
            getAllZhudouPrice(arrayListOf(seriesBean)),
            mlistenPermission
        )
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        //购买
        popup.setBuyZhudouCallBack(){
            if (it == "1"){
                startActivity(Intent(this@DramaSeriesPlay2Activity,BambooBuyActivity::class.java))
            }else{
                requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!,"")
            }
        }
        //解锁
        popup.setJiesuoCallBack(){
            val map = hashMapOf<String,String>()
            map["dramaSeriesId"] = seriesBean.dramaSeriesId?:""
            requestHomeModel.unlockDrama(map)
        }
        //开通vip
        popup.setOpenVipCallBack(){
            val type = when (mlistenPermission) { 1 -> "VIP"; 2 -> "SVIP"; else -> "" }
            val status = when (mlistenPermission) { 1 -> "0"; 2 -> "1"; else -> "" }
            startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type", type).putExtra("status", status))
        }
    }

    /**
     * Sums price times 100 over locked series only; a null price counts as 0. Locked prices "1.5"
     * and "2" give 150.0 + 200.0 = 350.0, and a null list gives 0.0.
     */
    private fun getAllZhudouPrice(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?): Double {
        if(dramaSeriesList == null) return 0.0
        //累计所有未付费剧集的价格
        var price = 0.0
        for (other in dramaSeriesList) {
            if (!other.isAllowPlay){
                price += other.price.let { if(it==null) "0.0" else it }.toDouble()*100
            }
        }
        return price
    }
    /**
     * Counts the locked series; a null list gives 0.
     */
    private fun getPayDramaAmount(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?): Int {
        if(dramaSeriesList == null) return 0
        //得到所有未付费剧集
        var payDramaList :ArrayList<RadioDramaSeriesBean> = ArrayList()
        for (other in dramaSeriesList) {
            if (!other.isAllowPlay){
                payDramaList.add(other)
            }
        }
        return payDramaList.size
    }

    /**
     * True when no series is locked, including for a null or empty list.
     */
    private fun isAllFree(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?): Boolean {
        if(dramaSeriesList == null) return true
        //判断是否全是免费
        for (other in dramaSeriesList) {
            if (!other.isAllowPlay){
                return false
            }
        }
        return true
    }

    /**
     * Builds a right-to-left danmaku at the bean's time in seconds times 1000, so 12 becomes 12000
     * ms. It returns quietly when the context was never created or the view has been released.
     */
    internal fun addDanmaku(islive: Boolean, barrageBean: BarrageBean) {
        val danmaku = mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku == null || mDanmakuView == null) {
            return
        }
        danmaku.text = barrageBean.content
        danmaku.padding = 2
        danmaku.priority = 0
        danmaku.isLive = islive
        danmaku.setTime(barrageBean.bulletScreenTime * 1000L)
        danmaku.textSize = 36F
        danmaku.textColor = Color.WHITE
        mDanmakuView?.addDanmaku(danmaku)

    }
    /**
     * sp转换成px
     */
    fun sp2px(spValue: Float): Float {
        val scale = resources.displayMetrics.scaledDensity
        return spValue * scale + 0.5f
    }

    override fun initData() {}

    /**
     * Binds each tag string to tv_tag in item_drama_tag_layout1.
     */
    class DramaTagAdapter :  BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_drama_tag_layout1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag,item)
        }

    }
}
