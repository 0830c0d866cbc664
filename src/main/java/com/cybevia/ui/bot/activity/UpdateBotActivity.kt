/*
 * Edits an existing bot: it reads a botId from the launching intent, requests that bot's details,
 * and fills the whole form from the reply. The chosen values live in plain fields: gender,
 * modelId, sexualOrientationId, avatarId, bgId, voiceCode, dramaId and selectList. Observers,
 * picker results, dialogs and the gallery upload all overwrite these fields. createBot reads only
 * those fields and the text boxes, checks them in a fixed order and sends one edit request. The
 * details observer sets sexualOrientationId before it requests the orientation list, so that
 * list's observer can mark the saved choice. A successful edit sets a shared event and closes the
 * screen.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.RadioDramaBean
import com.cybevia.databinding.CreateBotLayoutBinding
import com.cybevia.ext.init
import com.cybevia.getEventViewModel
import com.cybevia.ui.bot.adapter.CreateBotGenderListAdapter
import com.cybevia.ui.bot.adapter.CreateBotGenderOrientationListAdapter
import com.cybevia.ui.bot.adapter.CreateSelectBotTagAdapter
import com.cybevia.ui.bot.bean.BotLabelBean
import com.cybevia.ui.bot.bean.GenderBean
import com.cybevia.ui.bot.param.AddBotParam
import com.cybevia.utils.FileUtils1
import com.cybevia.utils.GlideEngine
import com.cybevia.utils.GlideUtils
import com.cybevia.utils.ImageCompressEngine
import com.cybevia.utils.ImageFileCropEngine
import com.cybevia.utils.MeSandboxFileEngine
import com.cybevia.utils.ToastUtils
import com.cybevia.view.AudioPlayView
import com.cybevia.view.pop.CreateBotSelectDramaPopup
import com.cybevia.view.pop.CreateBotSelectTagDialog
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel

import java.io.File

import me.hgj.jetpackmvvm.ext.parseState

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements View.OnClickListener itself, so every tappable part of the form goes through one
 * onClick that dispatches on the view id. The binding is the create-bot layout, and initView
 * retitles it at runtime.
 */
class UpdateBotActivity : BaseActivity<RequestChatModel, CreateBotLayoutBinding>(), View.OnClickListener {
    /**
     * One launcher serves the model, image-style and voice pickers. The child's result code picks
     * the branch: 201 fills the model, 202 the avatar and 203 the voice. Any other result code,
     * including a plain back press, changes nothing. Missing extras become empty strings, which
     * createBot then rejects for modelId, avatarId and voiceCode.
     */
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                when (result.resultCode) {
                    201 -> {
                        modelId = result.data?.getStringExtra("modelId") ?: ""
                        val service = result.data?.getStringExtra("service") ?: ""
                        val modelAvatarUrl = result.data?.getStringExtra("modelAvatarUrl") ?: ""
                        val modelName = result.data?.getStringExtra("modelName") ?: ""
                        mDatabind.clSelectModel.visibility = View.VISIBLE
                        mDatabind.tvSelectModelTitle.visibility = View.GONE
                        mDatabind.tvModelEn.text = service
                        mDatabind.tvModelZh.text = modelName
                        // Shows the same selected-model block that the details observer shows when
                        // the bot already has a model.
                        GlideUtils.loadImageRound(this, mDatabind.ivModelAvatar, modelAvatarUrl, 6)
                    }

                    202 -> {
                        // The image-style result replaces avatarId with the returned storage id.
                        // It loads its URL into ivCover, the same view that the gallery avatar
                        // upload uses.
                        avatarId = result.data?.getStringExtra("ossId") ?: ""
                        val url = result.data?.getStringExtra("url") ?: ""
                        GlideUtils.loadImageRound(this, mDatabind.ivCover, url, 8)
                    }

                    203 -> {
                        voiceCode = result.data?.getStringExtra("voiceCode") ?: ""
                        val voiceName = result.data?.getStringExtra("voiceName") ?: ""
                        val sex = result.data?.getStringExtra("sex") ?: ""
                        // voiceTestUrl is what the audio_play button plays, while voiceCode is
                        // what createBot sends.
                        voiceTestUrl = result.data?.getStringExtra("voiceTestUrl") ?: ""
                        mDatabind.tvName.text = voiceName
                        mDatabind.tvSex.text = sex
                        mDatabind.audioPlay.visibility = View.VISIBLE
                        mDatabind.tvName.visibility = View.VISIBLE
                        mDatabind.tvSex.visibility = View.VISIBLE
                        mDatabind.tvReChange.visibility = View.VISIBLE
                        mDatabind.tvVoiceTitle.visibility = View.GONE
                    }
                }
            })

    /**
     * The gender adapter gets its data only when bot details arrive. The orientation adapter gets
     * its data only when the orientation list arrives.
     */
    private val genderListAdapter by lazy { CreateBotGenderListAdapter() }
    private val genderOrientationListAdapter by lazy { CreateBotGenderOrientationListAdapter() }
    private val createSelectBotTagAdapter by lazy { CreateSelectBotTagAdapter() }

    /**
     * A second request model that handles image upload and drama details. Its LiveData is observed
     * in createObserver.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }

    /**
     * Fixed gender options. A click stores the tapped title itself in gender, so the title string
     * is the value sent in the edit. The details observer marks the option whose title equals the
     * bot's sex.
     */
    private val genderList = arrayListOf(GenderBean("男", false), GenderBean("女", false), GenderBean("未知", false))

    /**
     * In these fields an empty string means not chosen, and createBot refuses to submit while any
     * of them is empty.
     */
    private var gender = ""
    private var modelId = ""
    private var sexualOrientationId = ""

    /**
     * avatarId and bgId hold storage ids, not URLs. They come from the loaded bot, an upload or
     * the image-style picker.
     */
    var avatarId = ""
    var bgId = ""

    private var voiceCode = ""
    private var voiceTestUrl = ""

    /**
     * An empty dramaId means no drama, and createBot then sends null for it.
     */
    private var dramaId = ""
    /**
     * botId is set once from the intent. It is both the key of the details request and the id sent
     * with the edit.
     */
    private var botId = ""

    /**
     * Tells the shared upload observer which id to fill: 1 fills the avatar and 2 fills the
     * background. The observer reads it when the upload result arrives, so it holds the value set
     * by the last image tap.
     */
    var selectType = 1

    /**
     * The chosen tags that createBot sends. It is kept in step with the tag adapter by the details
     * observer, the remove button and the tag dialog callback.
     */
    private val selectList: ArrayList<BotLabelBean> = arrayListOf()

    /**
     * Sets up the status bar, the lists and every listener, then requests the bot details as its
     * last step. The form is filled later, when createObserver receives that result.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()

        // A missing extra leaves botId empty, and the details request is still sent with it.
        botId = intent.getStringExtra("botId") ?: ""
        mDatabind.tvTitle.text = "编辑智能体"
        mDatabind.tvCreate.text = "编辑智能体"


        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Both gender grids use three columns with 8dp gaps between items.
        mDatabind.rvGender.init(GridLayoutManager(this, 3), genderListAdapter).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )

        mDatabind.rvGender1.init(GridLayoutManager(this, 3), genderOrientationListAdapter).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )

        // The lazy value is read at once on the next statement, so the flexbox manager is built
        // immediately. Tags are laid out left to right in rows.
        val tagLayoutManager =
            lazy {
                FlexboxLayoutManager(this).apply {
                    flexDirection = FlexDirection.ROW// 主轴为水平方向，起点在左端
                    justifyContent = JustifyContent.FLEX_START
                }
            }

        mDatabind.rvTag.init(tagLayoutManager.value, createSelectBotTagAdapter)

        createSelectBotTagAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = createSelectBotTagAdapter.data[position]
            when (view.id) {
                // Removes the same tapped object from selectList and from the adapter. The empty
                // hint returns only when no tags are left.
                R.id.iv_cancel -> {
                    selectList.remove(item)
                    createSelectBotTagAdapter.remove(item)
                    mDatabind.tvSelectTagTitle.visibility = if (selectList.size == 0) View.VISIBLE else View.GONE
                }

            }
        }

        // Single choice: every item is re-flagged by comparing titles, so only the tapped title
        // shows as selected. The whole list is then redrawn.
        genderListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = genderListAdapter.data[position]
            gender = item.title
            genderListAdapter.data.forEach {
                it.isSelect = (it.title == item.title)
            }
            genderListAdapter.notifyDataSetChanged()
        }

        // Same single-choice pattern as the gender grid, but items are matched by
        // sexualOrientationId rather than by title.
        genderOrientationListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = genderOrientationListAdapter.data[position]
            sexualOrientationId = item.sexualOrientationId
            genderOrientationListAdapter.data.forEach {
                it.isSelect = (it.sexualOrientationId == item.sexualOrientationId)
            }
            genderOrientationListAdapter.notifyDataSetChanged()
        }

        // Each counter shows the current length over a fixed maximum: 12, 100, 100 and 1000. Text
        // set in code by the details or generated-data observers also fires these watchers, so the
        // counters match loaded values too.
        mDatabind.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvNicknameNum.text = "${s?.length}/12"
            }
        })

        mDatabind.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvDescNum.text = "${s?.length}/100"
            }
        })

        mDatabind.etStart.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvStartNum.text = "${s?.length}/100"
            }
        })

        mDatabind.etSet.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvSetNum.text = "${s?.length}/1000"
            }

        })
        // All of these views route to onClick, which dispatches on the view id.
        mDatabind.tvCreate.setOnClickListener(this)
        mDatabind.tvAutoSet.setOnClickListener(this)
        mDatabind.tvAutoDesc.setOnClickListener(this)
        mDatabind.clModel.setOnClickListener(this)
        mDatabind.ivImage.setOnClickListener(this)
        mDatabind.ivImageBg.setOnClickListener(this)
        mDatabind.tvImgStyle.setOnClickListener(this)
        mDatabind.clVoice.setOnClickListener(this)
        mDatabind.audioPlay.setOnClickListener(this)
        mDatabind.clTag.setOnClickListener(this)
        mDatabind.clDrama.setOnClickListener(this)
        mViewModel.botDetails(botId)

        // The visible display frame ends above the keyboard, so the root height minus r.bottom
        // gives the keyboard height. For example, a root 2400px tall with r.bottom at 1400 gives
        // 1000, which is more than 800, so the keyboard counts as open. Only when etSet has focus
        // does the bottom padding grow to the keyboard height. In every other case it goes back to
        // 64dp.
        mDatabind.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            mDatabind.root.getWindowVisibleDisplayFrame(r)

            val screenHeight = mDatabind.root.rootView.height
            val keyboardHeight = screenHeight - r.bottom
            if (keyboardHeight > screenHeight / 3) { // 键盘高度大于屏幕的1/3
                if (mDatabind.etSet.hasFocus()) {
                    mDatabind.llContent.setPadding(
                        mDatabind.llContent.paddingLeft,
                        mDatabind.llContent.paddingTop,
                        mDatabind.llContent.paddingRight,
                        keyboardHeight
                    )
                    // The 100ms delay lets the new padding be laid out first. Scrolling to
                    // llContent.bottom then brings the end of the content into view.
                    mDatabind.etSet.postDelayed({
                        mDatabind.nestScroll.smoothScrollTo(0, mDatabind.llContent.bottom)
                    }, 100)
                } else {
                    mDatabind.llContent.setPadding(
                        mDatabind.llContent.paddingLeft,
                        mDatabind.llContent.paddingTop,
                        mDatabind.llContent.paddingRight,
                        DensityUtil.dip2px(this, 64f)
                    )
                }
            } else {
                mDatabind.llContent.setPadding(
                    mDatabind.llContent.paddingLeft,
                    mDatabind.llContent.paddingTop,
                    mDatabind.llContent.paddingRight,
                    DensityUtil.dip2px(this, 64f)
                )
            }
        }

        // Focusing any of the other three boxes resets the bottom padding to 64dp, undoing the
        // extra keyboard padding added for etSet.
        mDatabind.etNickname.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mDatabind.llContent.setPadding(
                    mDatabind.llContent.paddingLeft,
                    mDatabind.llContent.paddingTop,
                    mDatabind.llContent.paddingRight,
                    DensityUtil.dip2px(this, 64f)
                )
            }
        }
        mDatabind.etDesc.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mDatabind.llContent.setPadding(
                    mDatabind.llContent.paddingLeft,
                    mDatabind.llContent.paddingTop,
                    mDatabind.llContent.paddingRight,
                    DensityUtil.dip2px(this, 64f)
                )
            }
        }
        mDatabind.etStart.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mDatabind.llContent.setPadding(
                    mDatabind.llContent.paddingLeft,
                    mDatabind.llContent.paddingTop,
                    mDatabind.llContent.paddingRight,
                    DensityUtil.dip2px(this, 64f)
                )
            }
        }
    }

    /**
     * Nothing is loaded here, because the details request is made at the end of initView.
     */
    override fun initData() {
    }

    override fun createObserver() {
        requestHomeModel.uploadResult.observe(this) { resultState ->
            parseState(resultState, {
                dismissLoading()
                // Upload success stores the new ossId in avatarId or bgId, chosen by selectType.
                // The loading dialog from pictureMode is dismissed here and on error.
                if (selectType == 1) {
                    avatarId = it.ossId
                } else {
                    bgId = it.ossId
                }
            }, {
                dismissLoading()
                ToastUtils.makeText(it.errorMsg)
            })
        }
        // Bot details overwrite every field and selection id at once, including anything the user
        // picked before they arrived. The drama title and row are shown only for a non-empty
        // dramaId, and createBot requires a drama only in that case. A bot without a drama never
        // shows the row, so dramaId stays empty and null is sent.
        mViewModel.botDetailsResult.observe(this) {
            dramaId = it.dramaId ?: ""
            mDatabind.tvDramaTitle.visibility = if (it.dramaId != "" && it.dramaId != null) View.VISIBLE else View.GONE
            mDatabind.clDrama.visibility = if (it.dramaId != "" && it.dramaId != null) View.VISIBLE else View.GONE

            // Flags are set on the shared genderList before it is handed to the adapter. A sex
            // that matches no title leaves no option selected, while gender still holds that
            // value.
            genderList.forEach { b ->
                b.isSelect = b.title == it.sex
            }
            genderListAdapter.setList(genderList)

            // Editable.Factory wraps each server string so it can be assigned to the EditText.
            mDatabind.etNickname.text = Editable.Factory.getInstance().newEditable(it.botName)
            mDatabind.etDesc.text = Editable.Factory.getInstance().newEditable(it.botInfo)
            mDatabind.etStart.text = Editable.Factory.getInstance().newEditable(it.welcomeMessage)
            mDatabind.etSet.text = Editable.Factory.getInstance().newEditable(it.sysPrompt)

            gender = it.sex
            modelId = it.modelId
            sexualOrientationId = it.sexualOrientationId

            avatarId = it.avatarId
            bgId = it.backgroundId

            // Only the avatar image is loaded into a view from the details. backgroundId is stored
            // in bgId so it is sent back unchanged unless the user replaces it.
            GlideUtils.loadImageRound(this, mDatabind.ivCover, it.avatarUrl, 8)

            // These switches turn the voice and model rows from their empty hints to the filled
            // display. They are the same switches the 203 and 201 picker results make.
            if (it.voiceInfo != null) {
                voiceCode = it.voiceInfo.voiceCode
                voiceTestUrl = it.voiceInfo.voiceTestUrl
                mDatabind.tvName.text = it.voiceInfo.voiceName
                mDatabind.tvSex.text = it.voiceInfo.sex
                mDatabind.audioPlay.visibility = View.VISIBLE
                mDatabind.tvName.visibility = View.VISIBLE
                mDatabind.tvSex.visibility = View.VISIBLE
                mDatabind.tvReChange.visibility = View.VISIBLE
                mDatabind.tvVoiceTitle.visibility = View.GONE
            }

            if (it.modelInfoVo != null) {
                mDatabind.clSelectModel.visibility = View.VISIBLE
                mDatabind.tvSelectModelTitle.visibility = View.GONE
                mDatabind.tvModelEn.text = it.modelInfoVo.service
                mDatabind.tvModelZh.text = it.modelInfoVo.modelName
                GlideUtils.loadImageRound(this, mDatabind.ivModelAvatar, it.modelInfoVo.modelAvatarUrl, 6)
            }

            // Tags are rebuilt from scratch, and a null labelList leaves selectList empty. The
            // hint is hidden whatever the count.
            selectList.clear()
            it.labelList?.let {
                selectList.addAll(it)
            }
            mDatabind.tvSelectTagTitle.visibility = View.GONE
            createSelectBotTagAdapter.setList(selectList)

            // Drama details are fetched only when there is a drama. The orientation list is
            // requested after sexualOrientationId has been set above, so its observer can flag the
            // saved choice.
            if (it.dramaId != "" && it.dramaId != null) {
                requestHomeModel.dramaDetail(dramaId)
            }
            mViewModel.sexualOrientationList()
        }

        // Only a success callback is given. On success the hint is hidden and the drama's name and
        // cover are shown.
        requestHomeModel.dramaDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvSelectDramaTitle.visibility = View.GONE
                mDatabind.tvDramaName.text = it.name

                GlideUtils.loadImageRound(this, mDatabind.ivDramaAvatar, it.coverImgUrl, 8)
            })
        }

        // Items are flagged against the current sexualOrientationId. If it is still empty, nothing
        // is shown as selected.
        mViewModel.sexualOrientationListResult.observe(this) { list ->
            list.forEach {
                it.isSelect = (it.sexualOrientationId == sexualOrientationId)
            }
            genderOrientationListAdapter.setList(list)
        }
        // Generated content replaces the description, opening message and system prompt together,
        // whichever of the two auto buttons was pressed. The name is left as typed.
        mViewModel.generateDataResult.observe(this) { resultState ->
            mDatabind.etDesc.text = Editable.Factory.getInstance().newEditable(resultState.botInfo)
            mDatabind.etStart.text = Editable.Factory.getInstance().newEditable(resultState.welcomeMessage)
            mDatabind.etSet.text = Editable.Factory.getInstance().newEditable(resultState.sysPrompt)
        }
        // Only true is acted on: it shows a toast, sets the shared createBotSuccessEvent to true
        // and finishes. False does nothing here.
        mViewModel.editBotResult.observe(this) { resultState ->
            if (resultState) {
                ToastUtils.makeText("编辑成功")
                getEventViewModel().createBotSuccessEvent.value = true
                finish()
            }
        }
    }

    /**
     * Holds at most one player. A new one is created on each play tap, and the previous one is
     * released on the next play tap or in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Releasing before super.onDestroy frees the player and stops any audio still playing when the
     * screen closes.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_create -> createBot()
            // Both auto buttons make the same request, and its result fills all three generated
            // text boxes.
            R.id.tv_auto_set -> mViewModel.generateData()
            R.id.tv_auto_desc -> mViewModel.generateData()
            // The current modelId is passed to the picker as an extra, and the pick comes back
            // through register with code 201.
            R.id.cl_model -> register.launch(
                Intent(
                    this,
                    SelectModelListActivity::class.java
                ).putExtra("modelId", modelId)
            )

            // selectType must be set before pictureMode, because the upload result is routed by
            // it.
            R.id.iv_image -> {
                selectType = 1
                pictureMode()
            }

            R.id.iv_image_bg -> {
                selectType = 2
                pictureMode()
            }

            R.id.cl_voice -> register.launch(
                Intent(this, SelectVoiceListActivity::class.java).putExtra(
                    "voiceCode",
                    voiceCode
                )
            )

            // The image-style picker is launched with no extras, and its 202 result replaces the
            // avatar id.
            R.id.tv_img_style -> register.launch(Intent(this, ImgStyleActivity::class.java))

            R.id.cl_tag -> showTagDialog()

            R.id.cl_drama -> showDramaDialog()

            // Works as a toggle. A tap while playing stops playback and shows the play state.
            // Otherwise the old player is released and a new one prepares voiceTestUrl
            // asynchronously, and the view shows loading until the prepared callback starts it.
            // Completion returns the view to the play state. If setDataSource or prepareAsync
            // throws, the exception is only printed and the view keeps its previous state.
            R.id.audio_play -> {
                // The !! is reached only after the null check in the same condition.
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mDatabind.audioPlay.state = AudioPlayView.State.PLAY
                } else {
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                    try {
                        mediaPlayer?.setDataSource(voiceTestUrl)
                        mediaPlayer?.prepareAsync()
                        mDatabind.audioPlay.state = AudioPlayView.State.LOADING
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                            mDatabind.audioPlay.state = AudioPlayView.State.PLAYING
                        }
                        // 播放完毕监听
                        mediaPlayer?.setOnCompletionListener {
                            mDatabind.audioPlay.state = AudioPlayView.State.PLAY
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The dialog starts from the current selectList and cannot be closed by back, an outside tap
     * or dragging. Its callback, assigned after show, replaces selectList with the returned list
     * and shows that list in the adapter.
     */
    private fun showTagDialog() {
        val mDialog = CreateBotSelectTagDialog(this, selectList)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(mDialog)
            .show()
        mDialog.mCallBack = fun(list: List<BotLabelBean>) {
            selectList.clear()
            selectList.addAll(list)
            // The hint is hidden even when the returned list is empty, but createBot still rejects
            // an empty selectList.
            mDatabind.tvSelectTagTitle.visibility = View.GONE
            createSelectBotTagAdapter.setList(list)
        }
    }


    /**
     * The popup cannot be cancelled by an outside tap or back. A null pick clears dramaId and the
     * name, and passes a null cover URL to the image loader.
     */
    private fun showDramaDialog() {
        val mPopup = CreateBotSelectDramaPopup(this)
        mPopup.setCanceledOnTouchOutside(false)
        mPopup.setCancelable(false)
        mPopup.show()
        mPopup.mCallBack = fun(data: RadioDramaBean?) {
            mDatabind.tvSelectDramaTitle.visibility = View.GONE
            dramaId = data?.dramaId ?: ""
            mDatabind.tvDramaName.text = data?.name
            GlideUtils.loadImageRound(this, mDatabind.ivDramaAvatar, data?.coverImgUrl, 8)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast, so the user sees one
     * missing item at a time. A drama is required only when the drama title is visible, which the
     * details observer decides.
     */
    private fun createBot() {
        if (mDatabind.tvDramaTitle.visibility == View.VISIBLE && dramaId == "") {
            ToastUtils.makeText("请选择剧集")
            return
        }

        if (avatarId == "") {
            ToastUtils.makeText("请选择头像")
            return
        }
        if (bgId == "") {
            ToastUtils.makeText("请选择背景")
            return
        }
        // Text is trimmed, so input made only of spaces counts as empty, and the trimmed text is
        // what is sent.
        val nickName = mDatabind.etNickname.text.toString().trim()
        if (nickName == "") {
            ToastUtils.makeText("请输入智能体角色名称")
            return
        }
        if (gender == "") {
            ToastUtils.makeText("请选择性别")
            return
        }
        if (sexualOrientationId == "") {
            ToastUtils.makeText("请选择性向")
            return
        }
        if (voiceCode == "") {
            ToastUtils.makeText("请选择音色")
            return
        }
        if (modelId == "") {
            ToastUtils.makeText("请选择聊天模型")
            return
        }
        val desc = mDatabind.etDesc.text.toString().trim()
        if (desc == "") {
            ToastUtils.makeText("请输入智能体简介")
            return
        }
        val open = mDatabind.etStart.text.toString().trim()
        if (open == "") {
            ToastUtils.makeText("请输入开场白")
            return
        }
        if (selectList.isEmpty()) {
            ToastUtils.makeText("请选择标签")
            return
        }
        val set = mDatabind.etSet.text.toString().trim()
        if (set == "") {
            ToastUtils.makeText("请输入智能体设定")
            return
        }
        // Only label ids are sent, in the order of selectList.
        val labelIdList = arrayListOf<String>()
        selectList.forEach {
            labelIdList.add(it.labelId)
        }
        // the third constructor parameter keeps its default value
        mViewModel.editBot(
            AddBotParam(
                avatarId,
                bgId,
                botId = botId,
                botInfo = desc,
                botName = nickName,
                dramaId = if (dramaId == "") null else dramaId,
                labelIds = labelIdList,
                modelId = modelId,
                sex = gender,
                sexualOrientationId = sexualOrientationId,
                sysPrompt = set,
                voiceCode = voiceCode,
                welcomeMessage = open
            )
        )
    }

    //图片选择模式
    private fun pictureMode() {
        // Opens a gallery for a single image with preview, crop, compress and sandbox engines. The
        // chosen file is shown at once in the avatar or background view according to selectType,
        // then uploaded as the multipart field named file. The compressed path is preferred, and
        // the original path is used when compressPath is null.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .isPreviewImage(true)
            .setCropEngine(ImageFileCropEngine(false, this))
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result starts no upload and shows no loading dialog.
                    if (result.isNotEmpty()) {
                        val localMedia = result.get(0)

                        if (selectType == 1) {
                            GlideUtils.loadImageRound(this@UpdateBotActivity, mDatabind.ivCover, localMedia.compressPath ?: localMedia.path, 8)
                        } else {
                            GlideUtils.loadImageRound(this@UpdateBotActivity, mDatabind.ivCoverBg, localMedia.compressPath ?: localMedia.path, 8)
                        }
                        // The dialog stays up until the upload observer dismisses it on success or
                        // on error.
                        showLoading("上传图片...")
                        val file = File(localMedia.compressPath ?: localMedia.path)
                        LogUtils.e("${file.length()}----${file.length()}")
                        // 创建 RequestBody 实例来保存文件
                        val requestFile: RequestBody = file.asRequestBody(FileUtils1.getMIMEType(file)?.toMediaType())
                        // MultipartBody.Part 是一个包含文件信息的容器
                        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                        // The response arrives at requestHomeModel.uploadResult, where selectType
                        // decides whether avatarId or bgId takes the new ossId.
                        requestHomeModel.upload(body)
                    }
                }

                // Cancelling leaves the previous image and its id unchanged.
                override fun onCancel() {
                }
            })
    }
}
