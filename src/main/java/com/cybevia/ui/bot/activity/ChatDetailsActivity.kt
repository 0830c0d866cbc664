/*
 * Runs a chat screen with one bot. It loads the bot's details, then pages the message history into
 * a reversed list where index 0 is the newest message at the bottom. Sent text, typed or from
 * speech recognition, appears at once with an empty assistant placeholder tagged by a random UUID,
 * and later server results find that placeholder by UUID to fill it in or remove it. A keyboard
 * watcher, a function panel and a paged panel of suggested replies share the bottom area; flags
 * and a shared ConstraintSet keep only one of them open. currentPos tracks the audio item being
 * played and must shift whenever items are inserted or removed above it.
 */
package com.cybevia.ui.bot.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PermissionUtils.isGranted
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.iflytek.sparkchain.core.asr.ASR
import com.iflytek.sparkchain.core.asr.AsrCallbacks
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ChatDetailsLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.param.PageRequestParam
import com.cybevia.param.SendMessageParam
import com.cybevia.ui.bot.adapter.ChatDetailsBottomTextListAdapter
import com.cybevia.ui.bot.adapter.ChatListAdapter
import com.cybevia.ui.bot.bean.BotLevelListBean
import com.cybevia.ui.bot.bean.ChatMessageListBean
import com.cybevia.ui.bot.param.SetReadMessageParam
import com.cybevia.ui.bot.skeleton.SkeletonAdapter
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.StringUtils
import com.cybevia.view.AudioPlayView
import com.cybevia.view.pop.ChatCoinNotEnoughDialog
import com.cybevia.view.pop.ChatDetailsSceneDialog
import com.cybevia.view.pop.ChatSetRoleBottomDialog
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestUserModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import java.util.UUID

/**
 * Screen controller whose view model is RequestChatModel; one onClick method dispatches every
 * button registered in setClick by view id.
 */
class ChatDetailsActivity : BaseActivity<RequestChatModel, ChatDetailsLayoutBinding>(),
    View.OnClickListener {

    /**
     * True while the function panel rvFun is meant to be open; the click handler and the keyboard
     * path both clear it.
     */
    private var isOpenFile = false
    /**
     * True while the suggested-reply panel clBottomText is open; kept in step with the ivText icon
     * everywhere it changes.
     */
    private var isOpenText = false
    /**
     * Chooses which input is shown in the bottom bar: the record button when true, the text field
     * when false.
     */
    private var isAudioModel = false
    private val chatDetailsBottomTextListAdapter by lazy { ChatDetailsBottomTextListAdapter() }
    internal val chatListAdapter: ChatListAdapter by lazy { ChatListAdapter() }
    private val requestUserModel by lazy { RequestUserModel() }
    /**
     * Replaced each time the reply panel gets a new adapter, so the paging helpers always read the
     * current snap helper.
     */
    private lateinit var pagerSnapHelper: PagerSnapHelper
    private var botId = ""
    private var sceneId = ""
    private var botVipType = 0
    private var userVipType = 0
    private var chatLevel = 0
    private val constraintSet = ConstraintSet()
    /**
     * Distance in pixels from the bottom of the visible frame to the bottom of the root view,
     * taken when the keyboard is first seen opening.
     */
    internal var keyboardHeight = 0
    /**
     * Next history page to request. It starts at 1 and goes up after each successful load, so
     * pull-to-refresh fetches older pages.
     */
    internal var pageNum = 1
    private val levelList = ArrayList<BotLevelListBean>()
    /**
     * Adapter index of the audio message last started, or -1 if none. Index 0 is the newest item,
     * so each insert at 0 adds one and each removal above it subtracts one.
     */
    private var currentPos = -1
    /**
     * Page count shown in tvPageNum; it is reset from the size of each suggested-reply list.
     */
    private var totalPage = 13
    private var powerBalance = 0


    /**
     * Created in setRecordAudio, which initView calls, so every later use of it comes after that
     * call.
     */
    private lateinit var asr: ASR
    /**
     * Set when a recording starts so that finger release and onDestroy stop the recognizer only
     * when one is running.
     */
    private var isLongClickHappened = false

    /**
     * Fills the reply panel with three placeholder cells in the same horizontal three-row grid
     * that setBottomTextRv uses later. The real list then replaces it without the layout jumping.
     */
    private fun showSkeleton() {
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false)
        mDatabind.rvText.layoutManager = layoutManager
        mDatabind.rvText.adapter =
            SkeletonAdapter(R.layout.item_chat_details_bottom_text_skeleton_layout, 3)
        pagerSnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws if a fling listener is already set; clearing it lets a new
        // PagerSnapHelper attach every time the panel is rebuilt.
        mDatabind.rvText.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(mDatabind.rvText)
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Kept so that a later setBottomTextRv can remove the previous listener; otherwise listeners
     * would pile up on the same RecyclerView.
     */
    private var bottomTextScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Wires the press-and-hold record button. A long press checks permissions and starts
     * recognition, and lifting the finger stops it. The recognizer is created with fixed language
     * settings and the callbacks at the end of the class.
     */
    private fun setRecordAudio() {
        mDatabind.tvRecord.setOnLongClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the user is first sent to the all-files-access settings
                // page; the microphone permission is checked only once that access is held.
                if (!Environment.isExternalStorageManager()) {
                    Intent().apply {
                        action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        data = Uri.parse("package:$packageName")
                        startActivity(this)
                    }
                } else {
                    if (isGranted(Manifest.permission.RECORD_AUDIO)) {
                        startRecord()
                    } else {
                        // The callback is empty, so granting the permission does not start
                        // recording here; recording begins on a later long press once isGranted
                        // passes.
                        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO)
                            .callback { isAllGranted, granted, deniedForever, denied -> }
                            .request()
                    }
                }
            } else {
                if (isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    startRecord()
                } else {
                    PermissionUtils.permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                        .callback { isAllGranted, granted, deniedForever, denied -> }
                        .request()
                }
            }

            true // 返回true表示事件已被消费
        }

        // The touch listener sees every event, including the release that ends a long press.
        mDatabind.tvRecord.setOnTouchListener { v, event ->
            when (event.action) {

                // Only release stops recognition; ACTION_CANCEL is not handled, so a press that is
                // cancelled leaves the flag set until the next release or onDestroy.
                MotionEvent.ACTION_UP -> {
                    if (isLongClickHappened) {
                        LogUtils.debugInfo("停止录音")
                        asr.stopListener()
                        isLongClickHappened = false // 重置标志，为下次按压做准备
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view still detects the long
            // click and the click.
            false
        }

        asr = ASR("zh_cn", "slm", "mandarin")
        asr.registerCallbacks(mAsrCallbacks)

    }

    /**
     * Posts to the UI thread and sets the flag before starting, so a release that arrives
     * afterwards finds isLongClickHappened true and stops the listener.
     */
    private fun startRecord() {
        runOnUiThread {
            LogUtils.debugInfo("开始录音")
            isLongClickHappened = true
            asr.startListener(System.currentTimeMillis())
        }
    }

    /**
     * Shows the suggested replies as horizontal pages of three rows. It swaps the skeleton for the
     * real adapter, attaches fresh snapping, updates the page label when scrolling settles, and
     * binds taps that send a reply or copy it into the input.
     */
    private fun setBottomTextRv(list: List<String>) {
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.HORIZONTAL, false)
        mDatabind.rvText.init(layoutManager, chatDetailsBottomTextListAdapter)
        chatDetailsBottomTextListAdapter.setList(list)

        pagerSnapHelper = PagerSnapHelper()
        mDatabind.rvText.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(mDatabind.rvText)

        // 添加滚动监听
        bottomTextScrollListener?.let { mDatabind.rvText.removeOnScrollListener(it) }
        // On idle, the label is fed the snapped start position plus 3 with a page size of 3. For
        // example, snapping at position 3 passes 6 to getTotalPages.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = pagerSnapHelper.findSnapView(layoutManager)
                    snapView?.let {
                        val position = layoutManager.getPosition(it)
                        LogUtils.debugInfo("====当前页", "${position + 3}")

                        mDatabind.tvPageNum.text = "${StringUtils.getTotalPages(position + 3, 3)}/$totalPage"

                    }
                }
            }

        }
        bottomTextScrollListener = scrollListener
        mDatabind.rvText.addOnScrollListener(scrollListener)

        // Tapping a reply sends it at once, closes the panel, resets its icon and empties the
        // list, so reopening always starts from a new generateReply result.
        chatDetailsBottomTextListAdapter.setNbOnItemClickListener { adapter, view, position ->
            val message = chatDetailsBottomTextListAdapter.data[position]
            sendMessage(message)
            mDatabind.clBottomText.visibility = View.GONE
            isOpenText = false
            mDatabind.ivText.setImageResource(R.mipmap.chat_text_default_icon)
            chatDetailsBottomTextListAdapter.setList(ArrayList())
        }

        // The edit icon copies the reply into the input instead of sending it, opens the keyboard
        // and puts the cursor at the end of the text.
        chatDetailsBottomTextListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_edit -> {
                    val message = chatDetailsBottomTextListAdapter.data[position]
                    mDatabind.etInput.text = Editable.Factory.getInstance().newEditable(message)
                    mDatabind.clBottomText.visibility = View.GONE
                    isOpenText = false
                    mDatabind.ivText.setImageResource(R.mipmap.chat_text_default_icon)
                    KeyboardUtils.showSoftInput(mDatabind.etInput)
                    mDatabind.etInput.setSelection(mDatabind.etInput.text.toString().length)
                    chatDetailsBottomTextListAdapter.setList(ArrayList())
                }
            }
        }
    }

    /**
     * 获取当前页面的起始位置
     */
    private fun getCurrentPagePosition(): Int {
        // Falls back to 0 when the grid or a snapped view is missing, so the paging buttons then
        // act as if on the first page.
        val layoutManager = mDatabind.rvText.layoutManager as? GridLayoutManager ?: return 0
        val snapView = pagerSnapHelper.findSnapView(layoutManager) ?: return 0
        return layoutManager.getPosition(snapView)
    }

    /**
     * 跳转到下一页
     */
    private fun goToNextPage() {
        val currentPosition = getCurrentPagePosition()
        val totalItems = mDatabind.rvText.adapter?.itemCount ?: 0
        // Rounds down to the start of the current column of three, then moves one page on. For
        // example, position 4 gives 3 + 3 = 6, which is used only if 6 is less than the item
        // count.
        val nextPosition = ((currentPosition / 3) * 3) + 3

        if (nextPosition < totalItems) {
            mDatabind.rvText.smoothScrollToPosition(nextPosition)
        }

    }

    /**
     * 跳转到上一页
     */
    private fun goToPreviousPage() {
        // The page start is computed the same way, and moving back happens only if that start is
        // past 0. For example, position 7 gives 6, so the target is 3; positions 0 to 2 do
        // nothing.
        val currentPosition = getCurrentPagePosition()
        val previousPosition = (currentPosition / 3) * 3

        if (previousPosition > 0) {
            val targetPosition = previousPosition - 3
            mDatabind.rvText.smoothScrollToPosition(targetPosition)
        }
    }

    /**
     * The reversed layout with stackFromEnd places index 0 at the bottom, so adding at 0 and
     * scrolling to 0 keep the newest message in view.
     */
    private fun setRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        mDatabind.rvList.init(layoutManager, chatListAdapter)


        // Handles taps on an audio bubble. A second tap on the item that is playing stops it. Any
        // other tap resets the previous bubble's view, releases the old player and streams the new
        // item's audioUrl, sending "loading", "playing" and "play" payloads to the adapter.
        chatListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_audio -> {
                    // The early return also skips the hideKeyboard call at the end of this
                    // listener.
                    if (mediaPlayer != null && mediaPlayer?.isPlaying == true && currentPos == position) {
                        mediaPlayer?.stop()
                        chatListAdapter.notifyItemChanged(position, "play")
                        return@setNbOnItemChildClickListener
                    }

                    // getViewByPosition returns null when that row is off screen; then only the
                    // adapter payloads keep its state.
                    if (currentPos != -1) {
                        chatListAdapter.getViewByPosition(currentPos, R.id.audio_play
                        )?.let {
                            val audioPlayView: AudioPlayView = it as AudioPlayView
                            if (audioPlayView.state != AudioPlayView.State.PLAY) {
                                audioPlayView.state = AudioPlayView.State.PLAY
                            }
                        }

                    }

                    currentPos = position
                    val data = chatListAdapter.data[position]
                    // Only one MediaPlayer exists at a time; the old one is released before the
                    // new one is created.
                    mediaPlayer?.release() // 释放上一个MediaPlayer实例
                    mediaPlayer = MediaPlayer()
                    try {
                        mediaPlayer?.setDataSource(data.audioUrl)
                        mediaPlayer?.prepareAsync() // 准备播放，异步操作
                        chatListAdapter.notifyItemChanged(currentPos, "loading")

                        // 设置预处理准备监听器，防止播放前未准备好导致的异常
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                            chatListAdapter.notifyItemChanged(currentPos, "playing")
                        }

                        // 设置播放完成监听器
                        mediaPlayer?.setOnCompletionListener {
                            chatListAdapter.notifyItemChanged(currentPos, "play")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 处理可能的异常，比如文件不存在、无法读取等
                    }
                }
            }
            hideKeyboard(mDatabind.etInput)
        }
    }


    /**
     * Asks for one page of history at pageNum for this bot and scene, with 10 and messageId/desc
     * as the paging and sort arguments. The list observer decides whether the page replaces or
     * extends the list.
     */
    private fun getMessageList() {

        val pageRequestParam = PageRequestParam(
            10,
            pageNum,
            botId,
            sceneId, "messageId",
            isAsc = "desc"
        )
        mViewModel.getMessagesList(pageRequestParam)

    }

    private fun setClick() {
        mDatabind.tvRecord.setOnClickListener(this)
        mDatabind.ivAudio.setOnClickListener(this)
        mDatabind.ivText.setOnClickListener(this)
        mDatabind.ivSelect.setOnClickListener(this)
        mDatabind.ivRight.setOnClickListener(this)
        mDatabind.ivLeft.setOnClickListener(this)
        mDatabind.ivSendMessage.setOnClickListener(this)
        mDatabind.ivMore.setOnClickListener(this)
        mDatabind.clLevel.setOnClickListener(this)
        mDatabind.clToolbar.setOnClickListener(this)
        mDatabind.clList.setOnClickListener(this)
        mDatabind.tvZhudou.setOnClickListener(this)
    }

    /**
     * Shows the send icon only while the input has text, sends on the IME send action, and tries
     * to set the keyboard action to send. Any reflection failure is ignored.
     */
    private fun setupEditTextAction() {

        mDatabind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文本改变之前调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时调用
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变之后调用
                // 检查文本是否为空，更新View
                if (s?.length!! > 0) {
                    mDatabind.ivSendMessage.visibility = View.VISIBLE
                } else {
                    mDatabind.ivSendMessage.visibility = View.GONE
                }
            }
        })


        // Trims before sending; sendMessage skips empty text, so the send action on blank input
        // only returns true.
        mDatabind.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // 文本发送
                sendMessage(mDatabind.etInput.text.toString().trim())
                true
            } else {
                false
            }
        }

        // 获取InputMethodManager实例
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 设置EditText的InputType属性
        mDatabind.etInput.setRawInputType(InputType.TYPE_CLASS_TEXT)

        // 通过反射设置imeOptions属性
        try {
            val setImeOptions = imm.javaClass.getMethod(
                "setImeOptions",
                View::class.java,
                Int::class.javaPrimitiveType
            )
            setImeOptions.invoke(imm, mDatabind.etInput, EditorInfo.IME_ACTION_SEND)
        } catch (e: Exception) {
            // 忽略反射失败
        }
    }


    /**
     * Adds the user bubble at once. After 200 ms it adds an empty assistant bubble carrying a new
     * UUID and sends the request with that UUID. The success, failure and duration observers use
     * that UUID to find this placeholder. The input is cleared straight away, before the delayed
     * part runs.
     */
    private fun sendMessage(message: String) {
        if (message.isNotEmpty()) {
            val uuid = UUID.randomUUID().toString()
            val data = ChatMessageListBean(
                "",
                botId,
                message,
                TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                ),
                0,
                0,
                "",
                0,
                "user",
                "",
                ""

            )
            chatListAdapter.addData(0, data)
            // Keeps currentPos pointing at the same audio item now that it has moved down one
            // index.
            if (currentPos != -1) currentPos++
            if (chatListAdapter.data.isNotEmpty()) {
                mDatabind.rvList.scrollToPosition(0)
            }
            mDatabind.rvList.postDelayed({
                val aiData = ChatMessageListBean(
                    "",
                    botId,
                    "",
                    TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd HH:mm:ss"
                    ),
                    0,
                    0,
                    "",
                    0,
                    "assistant",
                    "",
                    "",
                    uuid
                )
                chatListAdapter.addData(0, aiData)
                if (currentPos != -1) currentPos++
                if (chatListAdapter.data.isNotEmpty()) {
                    mDatabind.rvList.scrollToPosition(0)
                }
                val sendMessageParam = SendMessageParam(
                    botId,
                    message,
                    if (sceneId == "") null else sceneId
                )
                // sceneId is sent as null when empty, which matches initView leaving it empty when
                // there is no "sceneId" extra.
                mViewModel.sendMessages(sendMessageParam, uuid)
            }, 200L)
            mDatabind.etInput.text.clear()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchToDismissKeyboard() {
        // A press outside the focused EditText's on-screen bounds hides the keyboard and clears
        // focus. Returning false lets the root still handle the touch.
        mDatabind.clRoot.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                if (view is EditText) {
                    val outRect = Rect()
                    view.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        // 触摸位置在EditText外，隐藏键盘并清除焦点
                        hideKeyboard(view)
                        view.clearFocus()
                    }
                }
            }
            false
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Watches every layout pass and calls adjustBottomLayout only when the keyboard changes from
     * shown to hidden or back, not on every pass.
     */
    private fun setupKeyboardListener() {
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val rect = Rect()
            private var isKeyboardVisible = false

            override fun onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(rect)
                val screenHeight = decorView.rootView.height
                val keyboardHeightNow = screenHeight - rect.bottom
                // The keyboard counts as open when the hidden strip is more than 15% of the root
                // height. For example, with a root of 2400 and a visible bottom of 1500, 900 is
                // more than 360.
                val isVisibleNow = keyboardHeightNow > screenHeight * 0.15

                if (isVisibleNow && !isKeyboardVisible) {
                    // 键盘弹出
                    keyboardHeight = keyboardHeightNow
                    adjustBottomLayout(true)
                } else if (!isVisibleNow && isKeyboardVisible) {
                    // 键盘收起
                    adjustBottomLayout(false)
                }
                // Updated after the comparison so the next pass detects the next transition.
                isKeyboardVisible = isVisibleNow
            }
        })
    }

    /**
     * 调整底部布局边距
     */
    internal fun adjustBottomLayout(isKeyboardVisible: Boolean) {
        // 如果键盘即将显示且fun panel正在显示，先隐藏fun panel
        if (isKeyboardVisible && mDatabind.rvFun.visibility == View.VISIBLE) {
            // Hides the function panel (a 200 ms animation), then applies the keyboard layout
            // after 200 ms. handleKeyboardVisible then clears isOpenFile.
            hideFunPanelWithAnimation()
            // 延迟处理键盘调整，等fun panel隐藏动画完成
            mDatabind.root.postDelayed({
                handleKeyboardVisible()
            }, 200)
            return
        }

        // 如果键盘即将显示且底部文字面板正在显示，先隐藏文字面板
        if (isKeyboardVisible && mDatabind.clBottomText.visibility == View.VISIBLE) {
            // The reply panel is hidden at once, and isOpenText is reset later inside
            // handleKeyboardVisible after the same 200 ms delay.
            mDatabind.clBottomText.visibility = View.GONE
            // 延迟处理键盘调整
            mDatabind.root.postDelayed({
                handleKeyboardVisible()
            }, 200)
            return
        }

        if (isKeyboardVisible) {
            handleKeyboardVisible()
        } else {
            // 恢复原来的布局
            constraintSet.clone(mDatabind.clRoot)
            mDatabind.ivAudio.visibility = View.VISIBLE
            constraintSet.setMargin(R.id.cl_bottom, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(mDatabind.clRoot)
        }
    }

    /**
     * 处理键盘显示时的逻辑
     */
    private fun handleKeyboardVisible() {
        // 键盘显示时
        constraintSet.clone(mDatabind.clRoot)
        // Clones the current constraints so that only the bottom bar margin changes. Lifting the
        // bar by the keyboard height less 20 dp gives, for example, 900 − 60 = 840 px at 3x
        // density.
        constraintSet.setMargin(
            R.id.cl_bottom,
            ConstraintSet.BOTTOM,
            keyboardHeight - ConvertUtils.dp2px(20f)
        )
        mDatabind.ivAudio.visibility = View.GONE
        constraintSet.applyTo(mDatabind.clRoot)

        // 隐藏其他面板
        if (isOpenFile) {
            isOpenFile = false
        }
        if (isOpenText) {
            isOpenText = false
            mDatabind.ivText.setImageResource(R.mipmap.chat_text_default_icon)
        }

        // Waits 100 ms for the new margin to be laid out before showing the newest message.
        mDatabind.rvList.postDelayed({
            if (mDatabind.rvList.adapter?.itemCount ?: 0 > 0) {
                mDatabind.rvList.scrollToPosition(0)
            }
        }, 100)
    }

    /**
     * 调整布局以适应fun panel的显示/隐藏
     */
    private fun adjustLayoutForFunPanel(show: Boolean) {
        // Acts only when showing with no keyboard; the hide animation's call with false does
        // nothing.
        if (show && !isKeyboardVisible()) {
            // 只有在键盘没有显示时才需要调整
            mDatabind.rvList.postDelayed({
                if (mDatabind.rvList.adapter?.itemCount ?: 0 > 0) {
                    mDatabind.rvList.scrollToPosition(0)
                }
            }, 50)
        }
    }

    /**
     * 检查键盘是否显示
     */
    private fun isKeyboardVisible(): Boolean {
        // Uses the same 15% rule as the layout listener, but measures fresh instead of reading
        // that listener's stored state.
        val screenHeight = window.decorView.rootView.height
        val rect = android.graphics.Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = screenHeight - rect.bottom
        return keyboardHeight > screenHeight * 0.15
    }

    /**
     * 显示fun panel动画
     */
    private fun showFunPanelWithAnimation() {
        // Starts transparent and 20 px lower, then fades and slides up over 300 ms.
        mDatabind.rvFun.visibility = View.VISIBLE
        mDatabind.rvFun.alpha = 0f
        mDatabind.rvFun.translationY = 20f

        mDatabind.rvFun.animate()
            .alpha(1f)
            .translationY(0f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // 动画完成后调整布局
                adjustLayoutForFunPanel(true)
            }
            .start()
    }

    /**
     * 隐藏fun panel动画
     */
    private fun hideFunPanelWithAnimation() {
        // Sets GONE only after the 200 ms fade, which is why adjustBottomLayout waits 200 ms
        // before moving the bar.
        mDatabind.rvFun.animate()
            .alpha(0f)
            .translationY(20f)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                mDatabind.rvFun.visibility = View.GONE
                // 隐藏完成后调整布局
                adjustLayoutForFunPanel(false)
            }
            .start()
    }

    /**
     * Binds every view model result. Bot details start the level and history loads, history pages
     * are marked read, send results fill or remove placeholders by UUID, and reply suggestions
     * fill the bottom panel.
     */
    override fun createObserver() {
        // Messages load only after bot details arrive, so chatLevel is already set when the level
        // list comes back.
        mViewModel.botDetailsResult.observe(this) {
            botVipType = it.vipType
            chatLevel = it.chatLevel

            GlideUtils.loadCircleAvatar(this, mDatabind.ivAvatar, it.avatarUrl)
            mDatabind.tvBotName.text = it.botName
            mDatabind.tvUserName.text = "ID：${it.botId}"
            GlideUtils.loadImageRound(this, mDatabind.ivBg, it.backgroundUrl, 0)
            mDatabind.etInput.hint = "发送新消息给${it.botName}"
            // Only bots with botType 0 ask for levels; for the others the level views stay as laid
            // out.
            if (it.botType == 0) {
                mViewModel.getBotLevelList()
            }

            getMessageList()

        }

        // A failure to load the bot shows its message and closes the screen.
        mViewModel.botDetailsFailResult.observe(this) {
            com.cybevia.utils.ToastUtils.makeText(it)
            finish()
        }
        mViewModel.getBotLevelListResult.observe(this) {
            levelList.clear()
            if (it.isNotEmpty()) {
                it.forEach { data ->
                    if (isNumberInRange(chatLevel, data.startValue, data.endValue)) {
                        // Every level whose inclusive range contains chatLevel is marked current.
                        // If more than one matches, the last one sets the label and icon.
                        data.isCurrent = true
                        mDatabind.tvLevel.text = data.levelName
                        GlideUtils.loadImageRound(
                            this,
                            mDatabind.ivLevel,
                            data.iconUrl,
                            0,
                            R.mipmap.chat_level_default_icon
                        )
                    }
                }
                levelList.addAll(it)
            } else {
                // An empty list shows the default level name and icon.
                mDatabind.tvLevel.text = "初见"
                mDatabind.ivLevel.setImageResource(R.mipmap.chat_level_default_icon)
            }
        }

        mViewModel.getMessagesListResult.observe(this) {
            parseState(it, {

                mDatabind.refreshLayout.finishRefresh()
                // Page 1 replaces the whole list and scrolls to the newest after 200 ms. Later
                // pages are added at the end, which the reversed layout shows above the older
                // messages.
                if (pageNum == 1) {
                    chatListAdapter.setList(it.rows)
                    mDatabind.rvList.postDelayed({
                        if (chatListAdapter.data.isNotEmpty()) {
                            mDatabind.rvList.scrollToPosition(0)
                        }
                    }, 200)
                } else {
                    chatListAdapter.addData(it.rows)
                }
                // Goes up even when the page is empty, so later refreshes ask for pages past the
                // end.
                pageNum++
                if (it.rows.isNotEmpty()) {

                    // Marks each message of the loaded page read in one call; a null messageId is
                    // sent as an empty string.
                    val messageIdList = ArrayList<String>()
                    for (data in it.rows) {
                        messageIdList.add(data.messageId ?: "")
                    }

                    val setReadMessageParam = SetReadMessageParam(
                        messageIdList
                    )
                    mViewModel.messagesSetRead(setReadMessageParam)
                }


            })
        }

        mViewModel.sendMessagesResult.observe(this) {
            var pos = 0
            // Looks for the placeholder whose uuid matches. If none matches, pos stays 0 and the
            // newest item is updated.
            chatListAdapter.data.forEachIndexed { index, data ->
                if (it.uuid == data.uuid) {
                    pos = index
                }
            }
            // Copies the server's fields into the existing item instead of replacing it, then
            // sends the "txt" payload so only that row rebinds.
            chatListAdapter.data[pos].let { currentItem ->
                currentItem.messageId = it.messageId  // 确保替换正确的ID
                currentItem.duration = it.duration
                currentItem.audioUrl = it.audioUrl
                currentItem.content = it.content
                currentItem.createTime = it.createTime
                currentItem.role = it.role
                currentItem.userId = it.userId
                currentItem.msgType = it.msgType
            }
            chatListAdapter.notifyItemChanged(pos, "txt")

            if (chatListAdapter.data.isNotEmpty()) {
                mDatabind.rvList.scrollToPosition(0)
            }

            // The reply just received is marked read straight away.
            val messageIdList = ArrayList<String>()
            messageIdList.add(it.messageId ?: "")

            val setReadMessageParam = SetReadMessageParam(
                messageIdList
            )
            mViewModel.messagesSetRead(setReadMessageParam)
        }

        mViewModel.sendMessagesFailResult.observe(this) {
            var pos = 0
            chatListAdapter.data.forEachIndexed { index, data ->
                if (it.uuid == data.uuid) {
                    pos = index
                }
            }
            // Removes the matched placeholder (index 0 if no uuid matches) and moves currentPos up
            // when the removed row was below it.
            chatListAdapter.removeAt(pos)
            if (pos < currentPos) currentPos--

            if (it.code == 1000) {
                // Only code 1000 shows the server message and opens the recharge dialog; other
                // failures only remove the bubble.
                com.cybevia.utils.ToastUtils.makeText(it.msg)
                showCoinNotEnoughDialog()
            }
        }

        mViewModel.messagesDurationResult.observe(this) {
            // A duration of 0 makes it ask again after 100 ms with the same data and messageId.
            // This repeats until a non-zero duration arrives.
            if (it.duration == 0L) {
                mDatabind.rvList.postDelayed({
                    mViewModel.messagesDuration(it, it.messageId ?: "")
                }, 100)
            } else {
                // Once a duration is known, the matching item is updated just as in the send
                // result.
                var pos = 0
                chatListAdapter.data.forEachIndexed { index, data ->
                    if (it.uuid == data.uuid) {
                        pos = index
                    }
                }
                chatListAdapter.data[pos].let { currentItem ->
                    currentItem.messageId = it.messageId  // 确保替换正确的ID
                    currentItem.duration = it.duration
                    currentItem.audioUrl = it.audioUrl
                    currentItem.content = it.content
                    currentItem.createTime = it.createTime
                    currentItem.role = it.role
                    currentItem.userId = it.userId
                    currentItem.msgType = it.msgType
                }
                chatListAdapter.notifyItemChanged(pos, "txt")

                if (chatListAdapter.data.isNotEmpty()) {
                    mDatabind.rvList.scrollToPosition(0)
                }
            }
        }

        mViewModel.generateReplyResult.observe(this) {
            setBottomTextRv(it)
            // The page count comes from the number of suggestions with 3 per page, and the label
            // resets to page 1 because the adapter has just been replaced.
            totalPage = StringUtils.getTotalPages(it.size, 3)
            mDatabind.tvPageNum.text = "1/$totalPage"
        }

        // The bean balance is refreshed on each onResume and shown in tvZhudou.
        requestUserModel.userInfoData.observe(this) {
            parseState(it, {
                mDatabind.tvZhudou.text = it.bambooBeanBalance.toString()
            })
        }
    }


    override fun initData() {

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_send_message -> {
                //发送消息
                sendMessage(mDatabind.etInput.text.toString().trim())
            }

            R.id.cl_toolbar -> {
                startActivity(
                    Intent(this, MyBotDetailsActivity::class.java)
                        .putExtra("botId", botId)
                )
            }

            R.id.cl_list -> {
                hideKeyboard(mDatabind.etInput)
            }

            R.id.cl_level -> {
                //等级规则弹窗
                showLevelDialog()
            }

            // Opening the function panel closes the keyboard first and animates 250 ms later. With
            // no keyboard, it closes the reply panel first so only one panel is visible.
            R.id.iv_select -> {
                //展开更多
                isOpenFile = !isOpenFile
                if (isOpenFile) {
                    // 显示fun panel

                    if (isKeyboardVisible()) {
                        hideKeyboard(mDatabind.etInput)
                        mDatabind.root.postDelayed({
                            showFunPanelWithAnimation()
                        }, 250)
                    } else {
                        if (isOpenText) {
                            mDatabind.clBottomText.visibility = View.GONE
                            isOpenText = false
                            mDatabind.ivText.setImageResource(R.mipmap.chat_text_default_icon)
                        }
                        showFunPanelWithAnimation()
                    }

                } else {
                    // 隐藏fun panel
                    hideFunPanelWithAnimation()
                }

            }

            // Opening the reply panel shows the skeleton and requests suggestions. The keyboard
            // and function panel are closed first, and the chat scrolls to the newest message
            // after 100 ms.
            R.id.iv_text -> {
                //收起展开推荐
                isOpenText = !isOpenText
                mDatabind.ivText.setImageResource(if (isOpenText) R.mipmap.chat_text_open_icon else R.mipmap.chat_text_default_icon)
                if (isOpenText) {
                    showSkeleton()
                    mViewModel.generateReply(botId)

                    if (isKeyboardVisible()) {
                        hideKeyboard(mDatabind.etInput)
                    }
                    if (isOpenFile) {
                        hideFunPanelWithAnimation()
                        isOpenFile = false
                    }
                    mDatabind.clBottomText.visibility = View.VISIBLE
                    mDatabind.rvList.postDelayed({
                        if (mDatabind.rvList.adapter?.itemCount ?: 0 > 0) {
                            mDatabind.rvList.scrollToPosition(0)
                        }
                    }, 100)

                } else {
                    mDatabind.clBottomText.visibility = View.GONE
                }
            }

            R.id.iv_left -> {
                //左滑动
                goToPreviousPage()
            }

            R.id.iv_right -> {
                //右滑动
                goToNextPage()
            }

            // Switches the bottom bar between the record button and the text input.
            R.id.iv_audio -> {
                //语音转换
                isAudioModel = !isAudioModel
                mDatabind.ivAudio.setImageResource(R.mipmap.chat_audio_icon)
                if (isAudioModel) {
                    mDatabind.tvRecord.visibility = View.VISIBLE
                    mDatabind.etInput.visibility = View.GONE
                } else {
                    mDatabind.tvRecord.visibility = View.GONE
                    mDatabind.etInput.visibility = View.VISIBLE
                }
            }

            R.id.iv_more -> {
                //AI设定调整
                showSetRoleDialog()
            }

            // A plain tap on the record button stops any audio playing and resets the playing
            // bubble's view to the play state.
            R.id.tv_record -> {
                //语音输入框
                if (mediaPlayer != null && mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                    if (currentPos != -1) {
                        chatListAdapter.getViewByPosition(currentPos, R.id.audio_play
                        )?.let {
                            val audioPlayView: AudioPlayView = it as AudioPlayView
                            if (audioPlayView.state != AudioPlayView.State.PLAY) {
                                audioPlayView.state = AudioPlayView.State.PLAY
                            }
                        }

                    }
                }
            }

            // Opens the purchase screen; the balance shown here is refreshed by onResume on
            // return.
            R.id.tv_zhudou -> {

                startActivity(
                    Intent(
                        this, BambooBuyActivity::class
                            .java
                    )
                )
            }

        }
    }

    /**
     * Setup order matters: the chat list adapter exists before any result arrives, botId is read
     * before botDetails is requested, and setRecordAudio creates the recognizer that onDestroy may
     * stop.
     */
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).also {
            it.statusBarDarkFont(false)
            it.titleBar(mDatabind.toolbar)
            it.init()
        }

        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        setRecyclerView()
        botId = intent?.getStringExtra("botId") ?: ""
        sceneId = intent?.getStringExtra("sceneId") ?: ""

        mViewModel.botDetails(botId)

        // With no scene, the toolbar, which opens bot details, and the role settings button are
        // shown; with a scene, both are hidden.
        if (sceneId == "") {
            mDatabind.clToolbar.visibility = View.VISIBLE
            mDatabind.ivMore.visibility = View.VISIBLE
        } else {
            mDatabind.clToolbar.visibility = View.GONE
            mDatabind.ivMore.visibility = View.GONE
        }

        setupEditTextAction()
        setupKeyboardListener()
        setupTouchToDismissKeyboard()
        setClick()
        setRecordAudio()

        // Pull-to-refresh loads the next pageNum, so each pull adds older history.
        mDatabind.refreshLayout.setOnRefreshListener {
            getMessageList()
        }
    }

    override fun onResume() {
        super.onResume()
        requestUserModel.getUserInfo()

    }

    /**
     * Releases the player and stops recognition only if a recording started and was never ended by
     * a finger release.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        if (isLongClickHappened) asr.stopListener()
        super.onDestroy()
    }

    /**
     * The role settings sheet can be closed only from inside; back press, outside taps and
     * dragging are disabled. Its callback does nothing here.
     */
    private fun showSetRoleDialog() {
        val custom = ChatSetRoleBottomDialog(this)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(custom)
            .show()
        custom.mCallBack = {

        }
    }

    /**
     * Opens the level and scene dialog for the current bot with dragging disabled.
     */
    private fun showLevelDialog() {
        val custom = ChatDetailsSceneDialog(this, botId)
        XPopup.Builder(this).enableDrag(false).asCustom(custom).show()
    }

    /**
     * 充值弹框
     */
    private fun showCoinNotEnoughDialog() {
        // The recharge dialog also blocks back press and outside taps, so it closes only from its
        // own controls.
        val custom = ChatCoinNotEnoughDialog(this)
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(custom)
            .show()
    }

    /**
     * Speech recognition results arrive through these callbacks; only onResult affects the screen,
     * and the rest just log.
     */
    private val mAsrCallbacks: AsrCallbacks = object : AsrCallbacks {
        override fun onResult(asrResult: ASR.ASRResult, o: Any?) {
            // 处理ASR结果
            val bestMatchText = asrResult.bestMatchText
            LogUtils.debugInfo("onResult: $bestMatchText")
            LogUtils.debugInfo("onResult status: ${asrResult.status}")

            // Only results with status 2 are acted on. Sending is posted to the UI thread because
            // it changes the adapter and views.
            if (asrResult.status == 2) {
                runOnUiThread {
                    //发送消息
                    if (bestMatchText.isEmpty()) {
                        ToastUtils.showShort("未识别到文字")
                    } else {
                        sendMessage(bestMatchText)
                    }
                }
            }
        }

        // Errors are only logged; isLongClickHappened is not reset here.
        override fun onError(error: ASR.ASRError?, o: Any?) {
            LogUtils.debugInfo("onError: ${error?.errMsg}")
        }

        override fun onBeginOfSpeech() {
            LogUtils.debugInfo("onBeginOfSpeech: onBeginOfSpeech")
        }

        override fun onEndOfSpeech() {
            LogUtils.debugInfo("onEndOfSpeech: onEndOfSpeech")
        }
    }

    /**
     * Both bounds are inclusive. For example, a level of 10 matches both 0..10 and 10..20, which
     * is how more than one level can be marked current.
     */
    private fun isNumberInRange(number: Int, lowerBound: Int, upperBound: Int): Boolean {
        return number >= lowerBound && number <= upperBound
    }
}
