/*
 * Runs the form that creates a bot, either type 1 or type 2 depending on the "type" intent extra.
 * Picker screens, an image gallery with upload, tag and drama dialogs, and generated text fill a
 * set of private fields. createBot checks those fields in a fixed order and sends them as one
 * AddBotParam through mViewModel.addBot. initView must run first because it wires every listener
 * and requests the orientation list, and createObserver routes each view-model result back into
 * the views and fields. A successful add raises createBotSuccessEvent and closes the screen.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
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
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.CreateBotLayoutBinding
import com.cybevia.ext.init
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
import com.cybevia.eventViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import me.hgj.jetpackmvvm.ext.parseState
import com.cybevia.viewmodel.request.RequestChatModel
import com.cybevia.viewmodel.request.RequestHomeModel

class CreateBotActivity : BaseActivity<RequestChatModel, CreateBotLayoutBinding>(), View.OnClickListener {


    //选择页面返回结果
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                // Code 201 carries the chosen model. Missing extras become empty strings through
                // ?: "", so a reply without modelId leaves createBot stopping at the model check.
                // The placeholder title is hidden and the model card shown.
                201 -> {
                    modelId = it?.data?.getStringExtra("modelId") ?: ""
                    val service = it?.data?.getStringExtra("service") ?: ""
                    val modelAvatarUrl = it?.data?.getStringExtra("modelAvatarUrl") ?: ""
                    val modelName = it?.data?.getStringExtra("modelName") ?: ""


                    mDatabind.clSelectModel.visibility = View.VISIBLE
                    mDatabind.tvSelectModelTitle.visibility = View.GONE
                    mDatabind.tvModelEn.text = service
                    mDatabind.tvModelZh.text = modelName
                    GlideUtils.loadImageRound(this, mDatabind.ivModelAvatar, modelAvatarUrl, 6)
                }

                // Code 202 writes its ossId into avatarId, the same field the avatar upload fills,
                // and shows the returned url in the avatar cover.
                202 -> {
                    avatarId = it?.data?.getStringExtra("ossId") ?: ""
                    val url = it?.data?.getStringExtra("url") ?: ""
                    GlideUtils.loadImageRound(this, mDatabind.ivCover, url, 8)
                }

                // Code 203 keeps voiceCode for submission and voiceTestUrl for the preview player,
                // then swaps the voice placeholder title for the name, sex, play and change views.
                203 -> {


                    voiceCode = it?.data?.getStringExtra("voiceCode") ?: ""
                    val voiceName = it?.data?.getStringExtra("voiceName") ?: ""
                    val sex = it?.data?.getStringExtra("sex") ?: ""
                    voiceTestUrl = it?.data?.getStringExtra("voiceTestUrl") ?: ""


                    mDatabind.tvName.text = voiceName
                    mDatabind.tvSex.text = sex

                    mDatabind.audioPlay.visibility = View.VISIBLE
                    mDatabind.tvName.visibility = View.VISIBLE
                    mDatabind.tvSex.visibility = View.VISIBLE
                    mDatabind.tvReChange.visibility = View.VISIBLE
                    mDatabind.tvVoiceTitle.visibility = View.GONE
                }
            }
        }

    /**
     * genderListAdapter shows the fixed genderList, while genderListAdapter1 is filled from
     * sexualOrientationListResult. Both are built lazily, on first use in initView.
     */
    private val genderListAdapter by lazy { CreateBotGenderListAdapter() }
    private val genderListAdapter1 by lazy { CreateBotGenderOrientationListAdapter() }
    private val createSelectBotTagAdapter by lazy { CreateSelectBotTagAdapter() }
    /**
     * These are the fixed choices for the first grid, and each starts unselected. Tapping one
     * copies its title into gender.
     */
    private val genderList = arrayListOf(
        GenderBean("男", false),
        GenderBean("女", false),
        GenderBean("未知", false)
    )

    /**
     * Stays empty until a gender item is tapped, and createBot refuses the form while it is empty.
     */
    private var gender = ""

    /**
     * Set by result 201 and passed back to the model picker as an extra when the picker is opened
     * again.
     */
    private var modelId = ""

    //性取向
    private var sexualOrientationId = ""

    /**
     * Separate view model used only for image uploads; its uploadResult is observed in
     * createObserver.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }

    //头像id
    var avatarId = ""

    //背景图片id
    var bgId = ""

    //音色id
    private var voiceCode = ""
    /**
     * Set only by result 203 and handed to MediaPlayer when the preview button is tapped.
     */
    private var voiceTestUrl = ""

    //剧集
    private var dramaId = ""

    /**
     * Tags currently chosen, kept in step with createSelectBotTagAdapter. The tag dialog replaces
     * the whole list, the cancel icon removes one item at a time, and createBot turns it into
     * labelIds.
     */
    private val selectList = arrayListOf<BotLabelBean>()

    //1-虚拟恋人，2-同人扮演
    private var type = 1

    //1-头像，2-背景图
    var selectType = 1
    /**
     * Reads type from the intent, defaulting to 1. Then it wires the lists, counters, keyboard
     * handling and click listeners, and last requests the orientation list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .titleBar(mDatabind.toolbar)
            .init()
        type = intent.getIntExtra("type", 1)
        // Only type 2 shows the drama row, and only type 2 makes createBot demand a drama.
        if (type == 2) {//同人扮演
            mDatabind.tvDramaTitle.visibility = View.VISIBLE
            mDatabind.clDrama.visibility = View.VISIBLE
            mDatabind.tvTitle.text = "创建同人扮演"
        } else {
            mDatabind.tvTitle.text = "创建虚拟恋人"
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // Both gender grids use three columns with 8dp spacing between cells.
        mDatabind.rvGender.init(GridLayoutManager(this, 3), genderListAdapter)
        mDatabind.rvGender.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )

        mDatabind.rvGender1.init(GridLayoutManager(this, 3), genderListAdapter1)
        mDatabind.rvGender1.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(this, 8f),
                false
            )
        )
        genderListAdapter.setList(genderList)


        // Tag chips run left to right and wrap onto new lines, starting at the left edge.
        val foxLayoutManager by lazy {
            FlexboxLayoutManager(this).apply {
                flexDirection = FlexDirection.ROW //横向排列
                justifyContent = JustifyContent.FLEX_START //子元素居左对齐
            }
        }
        mDatabind.rvTag.init(foxLayoutManager, createSelectBotTagAdapter)
        // Removes the tapped tag from both selectList and the adapter by equality. The empty-tags
        // title comes back once nothing is left.
        createSelectBotTagAdapter.setOnItemChildClickListener { _, view, position ->
            val data = createSelectBotTagAdapter.data[position]
            when (view.id) {
                R.id.iv_cancel -> {
                    selectList.remove(data)
                    createSelectBotTagAdapter.remove(data)
                    mDatabind.tvSelectTagTitle.visibility =
                        if (selectList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }

        // Single choice: every item is re-flagged by comparing titles, so only items with the
        // tapped title stay selected, then the whole grid redraws.
        genderListAdapter.setOnItemClickListener { _, _, position ->
            val data = genderListAdapter.data[position]
            gender = data.title
            for (genderBean in genderListAdapter.data) {
                genderBean.isSelect = genderBean.title == data.title
            }
            genderListAdapter.notifyDataSetChanged()
        }
        // Same single-choice rule as the gender grid, but matched by sexualOrientationId, which is
        // also the value later submitted.
        genderListAdapter1.setOnItemClickListener { _, _, position ->
            val data = genderListAdapter1.data[position]
            sexualOrientationId = data.sexualOrientationId
            for (genderBean in genderListAdapter1.data) {
                genderBean.isSelect = genderBean.sexualOrientationId == data.sexualOrientationId
            }
            genderListAdapter1.notifyDataSetChanged()
        }
        // Each watcher shows the current length over a limit, so five typed characters show 5/12.
        // The limit is display text only, and nothing here cuts the input.
        mDatabind.etNickname.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mDatabind.tvNicknameNum.text = "${s?.length}/12"
                }

            }
        )
        // Description counter, shown out of 100.
        mDatabind.etDesc.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mDatabind.tvDescNum.text = "${s?.length}/100"
                }

            }
        )
        // Opening-line counter, shown out of 100.
        mDatabind.etStart.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mDatabind.tvStartNum.text = "${s?.length}/100"
                }

            }
        )
        // Setting counter, shown out of 1000.
        mDatabind.etSet.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    mDatabind.tvSetNum.text = "${s?.length}/1000"
                }

            }
        )
        // Treats the keyboard as open when the hidden strip under the visible frame is over a
        // third of the root height. For example, with a 2400 px root and a visible bottom at 1500,
        // 900 > 800 counts as open, while a visible bottom at 2300 gives 100 and counts as closed.
        mDatabind.root.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取窗口的可视区域
            val r = Rect()
            mDatabind.root.getWindowVisibleDisplayFrame(r)

            // 计算键盘高度
            val screenHeight = mDatabind.root.rootView.height
            val keyboardHeight = screenHeight - r.bottom

            // 判断键盘是否弹出
            if (keyboardHeight > screenHeight / 3) {
                // 键盘弹出时执行操作
                if (mDatabind.etSet.hasFocus()) {
                    mDatabind.llContent.setPadding(mDatabind.llContent.paddingLeft, mDatabind.llContent.paddingTop, mDatabind.llContent.paddingRight, keyboardHeight)
                    mDatabind.etSet.postDelayed({
                        mDatabind.nestScroll.smoothScrollTo(0, mDatabind.llContent.bottom)
                    }, 100)
                } else {
                    // Any other focused field keeps the resting 64dp padding, the same value used
                    // when the keyboard is closed.
                    mDatabind.llContent.setPadding(mDatabind.llContent.paddingLeft, mDatabind.llContent.paddingTop, mDatabind.llContent.paddingRight, DensityUtil.dip2px(this,64f))
                }
            } else {

                mDatabind.llContent.setPadding(mDatabind.llContent.paddingLeft, mDatabind.llContent.paddingTop, mDatabind.llContent.paddingRight, DensityUtil.dip2px(this,64f))
                // 键盘隐藏时执行操作
            }
        }
        // Focusing nickname, description or opening line resets the padding to 64dp, undoing any
        // keyboard-height padding left by the setting field.
        mDatabind.etNickname.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDatabind.llContent.setPadding(mDatabind.llContent.paddingLeft, mDatabind.llContent.paddingTop, mDatabind.llContent.paddingRight, DensityUtil.dip2px(this,64f))
            }

        }
        mDatabind.etDesc.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDatabind.llContent.setPadding(mDatabind.llContent.paddingLeft, mDatabind.llContent.paddingTop, mDatabind.llContent.paddingRight, DensityUtil.dip2px(this,64f))

            }

        }
        mDatabind.etStart.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mDatabind.llContent.setPadding(mDatabind.llContent.paddingLeft, mDatabind.llContent.paddingTop, mDatabind.llContent.paddingRight, DensityUtil.dip2px(this,64f))

            }

        }
        // All remaining taps go through onClick, which picks its action by view id.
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
        // Its result fills the orientation grid through sexualOrientationListResult in
        // createObserver.
        mViewModel.sexualOrientationList()
    }

    override fun initData() {

    }

    /**
     * Binds each view-model result back to fields and views. The loading shown by pictureMode is
     * dismissed whether the upload succeeds or fails.
     */
    override fun createObserver() {
        // The loading shown in pictureMode is dismissed on success and on error; an error also
        // shows a toast.
        requestHomeModel.uploadResult.observe(this) {
            parseState(it, {
                dismissLoading()
                // selectType is read when the response arrives, so the returned id goes to
                // whichever image slot was tapped last.
                if (selectType == 1) {
                    avatarId = it.ossId
                } else {
                    bgId = it.ossId
                }
            }, {
                dismissLoading()
                ToastUtils.makeText("上传失败")
            })
        }
        // Replaces the orientation grid's items, which all start as the list delivers them.
        mViewModel.sexualOrientationListResult.observe(this){
            genderListAdapter1.setList(it)
        }

        // Both auto buttons lead here. The generated text fully overwrites description, opening
        // line and setting, and the watchers then refresh their counters.
        mViewModel.generateDataResult.observe(this) {
            mDatabind.etDesc.text = Editable.Factory.getInstance().newEditable(it.botInfo)
            mDatabind.etStart.text = Editable.Factory.getInstance().newEditable(it.welcomeMessage)
            mDatabind.etSet.text = Editable.Factory.getInstance().newEditable(it.sysPrompt)
        }
        // Only true does anything: a success toast, createBotSuccessEvent set on the shared
        // eventViewModel for observers elsewhere, and closing the screen.
        mViewModel.addBotResult.observe(this){
            if (it){
                ToastUtils.makeText("创建成功")
                eventViewModel.createBotSuccessEvent.value = true
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_create -> {
                createBot()
            }

            R.id.cl_model -> {
                // Sends the current modelId along so the picker receives the previous choice.
                register.launch(Intent(this, SelectModelListActivity::class.java).putExtra("modelId", modelId))
            }

            // selectType must be set before pictureMode, because both onResult and the upload
            // observer use it to pick the avatar or background slot.
            R.id.iv_image -> {
                selectType = 1
                pictureMode()
            }

            R.id.iv_image_bg -> {
                selectType = 2
                pictureMode()
            }

            R.id.tv_img_style -> {
                register.launch(Intent(this, ImgStyleActivity::class.java))
            }

            R.id.cl_voice -> {
                register.launch(Intent(this, SelectVoiceListActivity::class.java).putExtra("voiceCode", voiceCode))
            }

            // Both auto buttons call generateData with no input taken from the form.
            R.id.tv_auto_desc -> {
                mViewModel.generateData()
            }

            R.id.tv_auto_set -> {
                mViewModel.generateData()
            }

            R.id.audio_play -> {
                // Tapping toggles playback. A playing clip is stopped and the button reset to
                // PLAY, and any other state starts a fresh load.
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                    mDatabind.audioPlay.state = AudioPlayView.State.PLAY
                } else {
                    // The previous player is released before a new one is built, so each replay
                    // prepares again from voiceTestUrl.
                    mediaPlayer?.release()
                    mediaPlayer = MediaPlayer()
                    // If setDataSource or prepareAsync throws, the exception is printed and the
                    // view keeps its previous state.
                    try {
                        mediaPlayer?.setDataSource(voiceTestUrl)
                        mediaPlayer?.prepareAsync()
                        mDatabind.audioPlay.state = AudioPlayView.State.LOADING
                        // Playback starts only once async preparation completes, and completion
                        // returns the button to PLAY.
                        mediaPlayer?.setOnPreparedListener {
                            mediaPlayer?.start()
                            mDatabind.audioPlay.state = AudioPlayView.State.PLAYING
                        }
                        mediaPlayer?.setOnCompletionListener {
                            mDatabind.audioPlay.state = AudioPlayView.State.PLAY
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.cl_tag -> {
                showTagDialog()
            }

            R.id.cl_drama -> {
                showDramaDialog()
            }
        }
    }

    /**
     * Opens a modal tag picker that cannot be closed by back, outside touch or drag, and passes it
     * selectList as the current selection.
     */
    private fun showTagDialog() {
        val screeDialog = CreateBotSelectTagDialog(this, selectList)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(screeDialog)
            .show()
        // The chosen list replaces selectList and the adapter contents together, and the
        // empty-tags title is hidden.
        screeDialog.mCallBack = {
            selectList.clear()
            selectList.addAll(it)
            mDatabind.tvSelectTagTitle.visibility = View.GONE
            createSelectBotTagAdapter.setList(it)
        }
    }

    /**
     * Opens the drama popup, which cannot be cancelled by outside touch or back.
     */
    private fun showDramaDialog() {
        val xPopup = CreateBotSelectDramaPopup(this)
        xPopup.setCanceledOnTouchOutside(false)
        xPopup.setCancelable(false)
        xPopup.show()
        // A null pick clears dramaId to empty, and for type 2 that blocks submission.
        xPopup.mCallBack = {
            mDatabind.tvSelectDramaTitle.visibility = View.GONE
            dramaId = it?.dramaId ?: ""
            mDatabind.tvDramaName.text = it?.name
            GlideUtils.loadImageRound(this, mDatabind.ivDramaAvatar, it?.coverImgUrl, 8)
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its own toast and returns without
     * sending anything. Text fields are trimmed, so input made only of spaces counts as empty.
     */
    private fun createBot() {
        if (type == 2 && dramaId == "") {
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
        val nickname = mDatabind.etNickname.text.toString().trim()
        if (nickname == "") {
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
        val start = mDatabind.etStart.text.toString().trim()
        if (start == "") {
            ToastUtils.makeText("请输入开场白")
            return
        }
        // At least one tag is required.
        if (selectList.isEmpty()) {
            ToastUtils.makeText("请选择标签")
            return
        }
        val set = mDatabind.etSet.text.toString().trim()
        if (set == "") {
            ToastUtils.makeText("请输入智能体设定")
            return
        }
        // Only the labelId of each chosen tag is sent, in selection order.
        val labelIds = arrayListOf<String>()
        selectList.forEach {
            labelIds.add(it.labelId)
        }
        // dramaId goes out as null rather than an empty string when unset, which is always the
        // case for type 1.
        mViewModel.addBot(
            AddBotParam(
                avatarId = avatarId,
                backgroundId = bgId,
                botInfo = desc,
                botName = nickname,
                dramaId = if (dramaId == "") null else dramaId,
                labelIds = labelIds,
                modelId = modelId,
                sex = gender,
                sexualOrientationId = sexualOrientationId,
                sysPrompt = set,
                voiceCode = voiceCode,
                welcomeMessage = start
            )
        )
    }


    /**
     * Opens the gallery for a single image with preview, crop, compress and sandbox-copy engines,
     * then previews and uploads the result.
     */
    private fun pictureMode() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine)
            .setMaxSelectNum(1)
            .isPreviewImage(true)
            .setCropEngine(ImageFileCropEngine(false, this) as CropFileEngine)
            .setCompressEngine(ImageCompressEngine() as CompressFileEngine)
            .setSandboxFileEngine(MeSandboxFileEngine() as UriToFileTransformEngine?)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result does nothing. Otherwise only the first item is used, and the
                    // compressed path is preferred over the original path.
                    if (result.isNotEmpty()) {
                        val localMedia: LocalMedia = result[0]
                        if (selectType == 1) {
                            GlideUtils.loadImageRound(this@CreateBotActivity, mDatabind.ivCover, localMedia.compressPath ?: localMedia.path, 8)
                        } else {
                            GlideUtils.loadImageRound(this@CreateBotActivity, mDatabind.ivCoverBg, localMedia.compressPath ?: localMedia.path, 8)
                        }
                        // The loading started here is dismissed by the uploadResult observer on
                        // both success and error.
                        showLoading("上传图片...")
                        val file = File(localMedia.compressPath ?: localMedia.path)
                        LogUtils.e("${file.length()}----${file.length()}")
                        // The MIME type comes from the file. When none is found the body is sent
                        // without a content type.
                        val mimeType = FileUtils1.getMIMEType(file)
                        val requestFile =
                            file.asRequestBody(mimeType?.toMediaType())
                        // The image is sent as a multipart part named file, carrying the file's
                        // own name.
                        val body =
                            MultipartBody.Part.createFormData("file", file.name, requestFile)
                        requestHomeModel.upload(body)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Holds at most one player at a time, replaced on each new preview.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Releases the player before the activity is torn down so no native playback outlives the
     * screen.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
