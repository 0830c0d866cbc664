/*
 * Runs an AI chat screen: a paged message list, sending typed or spoken text, and playing audio
 * replies. Pages come from the view model through getChatList, and createObserver appends them to
 * the older end of a reversed list. sendMessage adds the user's bubble and, 500 ms later, an
 * assistant placeholder tagged with a UUID. The send result then starts getAudioTime polling until
 * a non-zero duration fills that placeholder, and a send failure removes it. Holding tvRecord
 * starts speech recognition, lifting the finger stops it, and the final recognized text is sent
 * like typed input; currentPos and the single mediaPlayer are shared by playback and list updates.
 */
package com.cybevia.ui.other

import android.Manifest
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.iflytek.sparkchain.core.asr.ASR
import com.iflytek.sparkchain.core.asr.AsrCallbacks
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.ChatListBean
import com.cybevia.databinding.AiChatLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemChildClickListener
import com.cybevia.param.AddMessageParam
import com.cybevia.ui.adapter.ChatListAdapter
import com.cybevia.utils.ImageLoadUtils
import com.cybevia.utils.SdkVersionUtils
import com.cybevia.utils.permissionx.PermissionX
import com.cybevia.view.AudioPlayView
import com.cybevia.view.pop.GetPermissionPopup
import com.cybevia.viewmodel.request.RequestChatModel
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.util.UUID
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils
import me.hgj.jetpackmvvm.util.StatusBarUtil

class AiChatActivity : BaseActivity<RequestChatModel, AiChatLayoutBinding>(), View.OnClickListener {

    /**
     * Page number sent by getChatList; it starts at 1 and each pull-to-refresh increments it
     * before requesting, so pulling loads the next older page.
     */
    var pageNum: Int = 1
    private val chatListAdapter: ChatListAdapter by lazy {
        ChatListAdapter()
    }
    /**
     * True while the input bar is in hold-to-talk mode; onClick flips it.
     */
    private var isAudio = false

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = this
        // Pads the root's bottom by the keyboard height so the input bar stays above the IME. Top
        // padding is 0 because the toolbar gets a status-bar margin instead. The insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mDatabind.clRoot) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            v.setPadding(
                systemBarsInsets.left, 0, systemBarsInsets.right, imeBottom
            )
            insets
        }
        // Pushes the toolbar below the status bar by cloning the current constraints, changing
        // only its top margin and applying them back.
        ConstraintSet().apply {
            clone(mDatabind.clRoot)
            setMargin(R.id.toolbar, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(this@AiChatActivity))
            applyTo(mDatabind.clRoot)
        }
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Whitespace-only text still shows the icon; onClick trims it, and sendMessage then
            // ignores the empty result.
            override fun afterTextChanged(s: Editable?) {
                mDatabind.ivSend.visibility = if (s.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        })
        // With reverseLayout, adapter index 0 sits at the bottom, so the newest message is index
        // 0. addData(0, ...) therefore appears at the bottom, and scrollToPosition(0) shows the
        // latest message.
        mDatabind.rvMessage.init(LinearLayoutManager(this).apply {
            this.reverseLayout = true
            this.stackFromEnd = true
        }, chatListAdapter)
        // Both requests answer through the observers registered in createObserver.
        mViewModel.getAiChatBackgroundImg()
        getChatList()

        // A height above 0 means the keyboard opened, so the view jumps to the newest message.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                mDatabind.rvMessage.scrollToPosition(0)
            }
        }
        chatListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_audio) {
                // A second tap on the item that is already playing stops it and resets its row
                // with the "play" payload, without creating a new player.
                if (mediaPlayer != null && mediaPlayer?.isPlaying == true && currentPos == position) {
                    mediaPlayer?.stop()
                    chatListAdapter.notifyItemChanged(position, "play")
                    return@setNbOnItemChildClickListener
                }
                // When switching from another item, the previous row's widget is reset to PLAY if
                // it is still on screen. getViewByPosition yields null for recycled rows, which is
                // why the null check is needed.
                if (mediaPlayer != null) {
                    val audioPlayView = adapter.getViewByPosition(currentPos, R.id.audio_play) as AudioPlayView?
                    if (audioPlayView != null && audioPlayView.state != AudioPlayView.State.PLAY) {
                        audioPlayView.state = AudioPlayView.State.PLAY
                    }
                }
                // Each tap on a new item releases the old player and builds a new one.
                // prepareAsync keeps the row in "loading" until onPrepared starts playback and
                // marks it "playing". The callbacks read currentPos when they fire, so inserts
                // made by sendMessage in the meantime are already reflected.
                currentPos = position
                val chatListBean = chatListAdapter.data[currentPos]
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer?.setDataSource(chatListBean.audioUrl)
                    mediaPlayer?.prepareAsync()
                    chatListAdapter.notifyItemChanged(currentPos, "loading")
                    mediaPlayer?.setOnPreparedListener {
                        mediaPlayer?.start()
                        chatListAdapter.notifyItemChanged(currentPos, "playing")
                    }
                    mediaPlayer?.setOnCompletionListener {
                        chatListAdapter.notifyItemChanged(currentPos, "play")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Every child click, audio or not, closes the keyboard.
            KeyboardUtils.hideSoftInput(mDatabind.etInput)
        }
        chatListAdapter.setOnItemClickListener { _, _, _ ->
            KeyboardUtils.hideSoftInput(mDatabind.etInput)
        }

        // In the reversed list the refresh header sits at the older end, so "refresh" here fetches
        // the next older page, not newer data.
        mDatabind.smartRefresh.setOnRefreshListener {
            pageNum++
            getChatList()
        }

        //录音相关
        mDatabind.tvRecord.setOnLongClickListener {
            // When SdkVersionUtils.isTIRAMISU() is true, all-files access is required first,
            // otherwise a permission popup is shown. Granting RECORD_AUDIO through the request
            // only logs the outcome, so the user must long-press again to record. Returning true
            // consumes the long click.
            if (SdkVersionUtils.isTIRAMISU()) {
                val external = Environment.isExternalStorageManager()
                if (!external) {
                    showPermissionTips()
                } else {
                    if (PermissionX.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
                        startRecord()
                    } else {
                        PermissionX.request(this, arrayOf(Manifest.permission.RECORD_AUDIO)) { all, deniedList ->
                            if (all) {
                                Log.i("okgoTest", "所有申请的权限都已通过")
                            } else {
                                Log.i("okgoTest", "被拒绝的权限：$deniedList")
                                ToastUtils.showShort("您拒绝了如下权限：$deniedList")
                            }
                        }
                    }
                }
            } else {
                // Otherwise the storage and audio permissions are checked and requested together,
                // with the same log-only result handling.
                if (PermissionX.hasPermissions(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    startRecord()
                } else {
                    PermissionX.request(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                    ) { all, deniedList ->
                        if (all) {
                            Log.i("okgoTest", "所有申请的权限都已通过")
                        } else {
                            Log.i("okgoTest", "被拒绝的权限：$deniedList")
                            ToastUtils.showShort("您拒绝了如下权限：$deniedList")
                        }
                    }
                }
            }
            return@setOnLongClickListener true
        }
        // Only a finger lift after startRecord stops recognition; the flag keeps plain taps from
        // stopping an idle ASR. Returning false leaves the event unconsumed so long-click
        // detection still works.
        mDatabind.tvRecord.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    if (isLongClickHappened) {
                        LogUtils.debugInfo("停止录音")
                        asr.stopListener()
                        isLongClickHappened = false
                    }
                }
            }
            return@setOnTouchListener false
        }
        // Created at the end of initView; asr is lateinit, but it is only touched from user
        // gestures and onDestroy, so it is set by then.
        asr = ASR("zh_cn", "slm", "mandarin")
        asr.registerCallbacks(mAsrCallbacks)
    }

    /**
     * Requests 50 rows per page, newest first by id. The observer appends them at the end of the
     * adapter, which is the top of the reversed list.
     */
    private fun getChatList() {
        val param = HashMap<String, String>()
        param["pageNum"] = pageNum.toString()
        param["pageSize"] = "50"
        param["isAsc"] = "desc"
        param["orderByColumn"] = "id"
        mViewModel.getAiChatList(param)
    }

    /**
     * Adapter index of the item whose audio was last played. It is kept aligned when rows shift:
     * each insert at index 0 increments it, and removing a row above it decrements it.
     */
    private var currentPos = 0
    private var mediaPlayer: MediaPlayer? = null
    override fun createObserver() {
        mViewModel.getAiChatBackgroundImgResult.observe(this) {
            parseState(it, {
                if (it.backgroundImg.isNotEmpty()) {
                    ImageLoadUtils.loadImage(it.backgroundImg, mDatabind.ivBg)
                }
            })

        }
        mViewModel.getAiChatListResult.observe(this) {
            parseState(it, {
                // When this response ends a pull gesture, the refresh animation is closed.
                if (mDatabind.smartRefresh.state == RefreshState.Refreshing) {
                    mDatabind.smartRefresh.finishRefresh()
                    if (!it.hasNext) {
                        mDatabind.smartRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        mDatabind.smartRefresh.setNoMoreData(false)
                    }
                }
                // hasNext false marks that no older pages remain; otherwise the no-more-data state
                // is cleared.
                if (!it.hasNext) {
                    mDatabind.smartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    mDatabind.smartRefresh.setNoMoreData(false)
                }
                if (it.list.isNotEmpty()) {
                    chatListAdapter.addData(it.list)
                }
            })
        }
        // A successful send waits 100 ms, then asks for the reply's audio duration using the
        // returned object.
        mViewModel.sendMessageResult.observe(this) {
            mDatabind.rvMessage.postDelayed({
                mViewModel.getAudioTime(it,true)
            }, 100)
        }

        //消息发送失败的回调
        mViewModel.sendMessageFailResult.observe(this) {
            // Finds the placeholder with the failed message's uuid; if several match, the last
            // index wins. User bubbles have no uuid given in sendMessage. Example: currentPos 3
            // and the removed row at index 1 give currentPos 2.
            var pos = -1
            chatListAdapter.data.forEachIndexed { index, chatListBean ->
                if (it.uuid == chatListBean.uuid) {
                    pos = index
                }
            }
            if (pos >= 0) {
                chatListAdapter.removeAt(pos)
                if (pos < currentPos) currentPos--
            }
        }
        //音频时长的回调，时长为0时稍后重新获取
        mViewModel.getAudioTimeResult.observe(this) {
            // A duration of 0 means the audio is not ready yet, so the request repeats every 100
            // ms until a non-zero value arrives and the placeholder row is there.
            if (it.duration != 0L && chatListAdapter.data.any { bean -> bean.uuid == it.uuid }) {
                // The any() guard above ensures a match exists, so the default 0 is never used for
                // a missing row.
                var pos = 0
                chatListAdapter.data.forEachIndexed { index, chatListBean ->
                    if (it.uuid == chatListBean.uuid) {
                        pos = index
                    }
                }
                // The placeholder is filled in place rather than replaced, so its index and
                // currentPos stay valid; the "txt" payload limits the rebind.
                val chatListBean = chatListAdapter.data[pos]
                chatListBean.id = it.id
                chatListBean.duration = it.duration
                chatListBean.audioUrl = it.audioUrl
                chatListBean.content = it.content
                chatListBean.createTime = it.createTime
                chatListBean.role = it.role
                chatListBean.memberId = it.memberId
                chatListBean.msgType = it.msgType
                chatListAdapter.notifyItemChanged(pos, "txt")
                mDatabind.rvMessage.scrollToPosition(0)
            } else {
                // The same response object is passed back into getAudioTime for the next attempt.
                mDatabind.rvMessage.postDelayed({
                    mViewModel.getAudioTime(it,true)
                }, 100)
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // The trimmed text is sent; empty text is ignored by sendMessage.
            R.id.iv_send -> {
                val message = mDatabind.etInput.text.toString().trim()
                sendMessage(message)
            }

            // Entering voice mode shows the hold-to-talk button, disables the text field and hides
            // the keyboard; leaving it reverses this.
            R.id.iv_change -> {
                isAudio = !isAudio
                if (isAudio) {
                    mDatabind.ivChange.setImageResource(R.mipmap.ai_chat_key)
                    mDatabind.tvRecord.visibility = View.VISIBLE
                    mDatabind.etInput.isEnabled = false
                    KeyboardUtils.hideSoftInput(mDatabind.etInput)
                } else {
                    mDatabind.ivChange.setImageResource(R.mipmap.ai_chat_record)
                    mDatabind.tvRecord.visibility = View.GONE
                    mDatabind.etInput.isEnabled = true
                }
            }
        }
    }

    /**
     * Sends the text tagged with a fresh UUID, clears the input, then inserts the user's bubble at
     * index 0. After 500 ms an empty assistant row carrying the same uuid is inserted, and the
     * observers later fill or remove it. Each insert at index 0 shifts every row down by one,
     * hence the two currentPos increments; currentPos 2 becomes 4.
     */
    private fun sendMessage(message: String) {
        if (message.isNotEmpty()) {
            val uuid = UUID.randomUUID().toString()
            mViewModel.sendMessage(AddMessageParam(message), uuid)
            mDatabind.etInput.setText(Editable.Factory.getInstance().newEditable(""))
            // The timestamp is local time formatted as "yyyy-MM-dd HH:mm:ss".
            val bean = ChatListBean("", message, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), "", "", 0, "user")
            chatListAdapter.addData(0, bean)
            currentPos++
            mDatabind.rvMessage.scrollToPosition(0)
            mDatabind.rvMessage.postDelayed({

                val bean = ChatListBean(
                    "",
                    "",
                    TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    "",
                    "",
                    0,
                    "assistant",
                    uuid = uuid
                )
                chatListAdapter.addData(0, bean)
                currentPos++
                mDatabind.rvMessage.scrollToPosition(0)
            }, 500)
        }
    }

    override fun initData() {

    }

    /**
     * Frees the player and, if a recording is in progress, stops recognition before the activity
     * is torn down.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        if (isLongClickHappened) {
            asr.stopListener()
            isLongClickHappened = false
        }
        super.onDestroy()
    }

    private var isListening = false
    private lateinit var asr: ASR
    /**
     * True from startRecord until the finger lifts or the activity is destroyed; it gates every
     * stopListener call.
     */
    private var isLongClickHappened = false

    /**
     * Sets the flag before starting so the ACTION_UP handler can stop the session; the current
     * time in milliseconds is passed to startListener.
     */
    private fun startRecord() {
        LogUtils.debugInfo("开始录音")
        isLongClickHappened = true
        asr.startListener(System.currentTimeMillis())
    }

    /**
     * Shows the permission popup; its click callback does nothing.
     */
    private fun showPermissionTips() {
        val pop = GetPermissionPopup(this@AiChatActivity)
        XPopup.Builder(this@AiChatActivity).asCustom(pop).show()
        pop.setClickCallBack { }
    }


    /**
     * Recognition results are acted on only when status is 2, the final chunk. That chunk's
     * bestMatchText is sent through sendMessage on the UI thread, because sendMessage updates
     * views. Empty text shows a retry toast instead.
     */
    private val mAsrCallbacks: AsrCallbacks = object : AsrCallbacks {
        override fun onResult(asrResult: ASR.ASRResult, o: Any?) {
            val text = asrResult.bestMatchText
            LogUtils.debugInfo("onResult: $text")
            // 获取听写结果状态，用于判断一次听写是否结束。
            // status:2 最后一块结果
            LogUtils.debugInfo("onResult status: " + asrResult.status)
            if (asrResult.status == 2) {
                runOnUiThread {
                    if (text.isEmpty()) {
                        ToastUtils.showShort("未识别到您说的话，请重试")
                    } else {
                        sendMessage(text)
                    }
                }
            }
        }

        // Errors are only logged; isLongClickHappened stays set until the finger lifts.
        override fun onError(error: ASR.ASRError?, o: Any?) {
            LogUtils.debugInfo("onError: " + error?.errMsg)
        }

        override fun onBeginOfSpeech() {
            LogUtils.debugInfo("onBeginOfSpeech: onBeginOfSpeech")
        }

        override fun onEndOfSpeech() {
            LogUtils.debugInfo("onEndOfSpeech: onEndOfSpeech")
        }
    }

}
