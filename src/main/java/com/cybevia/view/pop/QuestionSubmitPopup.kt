/*
 * A dialog that collects a problem report. The user picks a category tag and types a description;
 * outside the "play" flow they can also attach up to nine pictures or a video. onCreate wires the
 * views, the tag list and the media grid, then asks RequestHomeModel for either a contact QQ
 * config (when from is "play") or the server's problem categories, and createObserver turns those
 * replies into tags. On submit, attached media is converted to multipart parts and uploaded first,
 * and the upload observer then sends the feedback with the returned id. Without media the feedback
 * is sent at once, and a successful feedback reply closes the dialog.
 */
package com.cybevia.view.pop

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.base.parseState
import com.cybevia.bean.ProblemClassBean
import com.cybevia.ext.init
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.FileUtils1
import com.cybevia.utils.GlideEngine
import com.cybevia.utils.ImageCompressEngine
import com.cybevia.utils.MeSandboxFileEngine
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.view.select_pic.FullyGridLayoutManager
import com.cybevia.view.select_pic.GridImageAdapter
import com.cybevia.viewmodel.request.RequestHomeModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * problemClass holds the selected category id in the general flow and may be preset by the caller;
 * from set to "play" switches to the fixed tag list with no attachments.
 */
class QuestionSubmitPopup(private val activity: AppCompatActivity, var problemClass: String? = "", val from: String? = "") :
    BaseDialogViewModel<BaseViewModel>(
    activity
) {

    /**
     * Created on first use; every LiveData result it exposes is observed in createObserver.
     */
    private val requestHomeModel by lazy { RequestHomeModel() }
    private val problemClassListAdapter by lazy { ProblemClassListAdapter() }
    /**
     * Built in onCreate over selectList and capped at nine items to match the picker limit.
     */
    lateinit var mAdapter: GridImageAdapter
    /**
     * Shown while media uploads and dismissed on both upload success and failure.
     */
    internal lateinit var customDialog: CustomizeProgressDialog

    private lateinit var ivCancel: ImageView
    private lateinit var tvCancel: SuperTextView
    private lateinit var tvSubmit: SuperTextView
    private lateinit var rvTag: RecyclerView
    private lateinit var rvPic: RecyclerView
    lateinit var etContent: EditText
    private lateinit var tvPicTips: TextView
    /**
     * Media currently attached. filesToMultipartBodyParts reads it, and pictureMode replaces the
     * reference with each picker result.
     */
    var selectList: ArrayList<LocalMedia>? = ArrayList()
    /**
     * Cleared before each upload; the upload observer appends the returned id and joins the list
     * with commas for the feedback call.
     */
    var ids: ArrayList<String> = ArrayList()
    /**
     * Set to 1 when the first attached item is a video and 0 otherwise, then sent to the server as
     * a string.
     */
    var chooseType = 0
    /**
     * Uses the main dispatcher so that customDialog.show runs on the UI thread.
     */
    var uiScope = CoroutineScope(Dispatchers.Main)
    var count = 0
    /**
     * Filled from the config reply and copied to the clipboard when the contact tag is tapped.
     */
    var qq: String = ""
    /**
     * Fixed tags used only in the play flow. Each has an empty id, so the flow identifies the
     * selection by its display name.
     */
    val typeList = arrayListOf<ProblemClassBean>().also {
        it.add(ProblemClassBean("", "播放暂停", false))
        it.add(ProblemClassBean("", "app闪退", false))
        it.add(ProblemClassBean("", "内容不对", false))
        it.add(ProblemClassBean("", "字幕不对", false))
        it.add(ProblemClassBean("", "其他问题", false))
    }

    /**
     * Display name of the tag chosen in the play flow; it stays empty until a tag is tapped, and
     * while empty, submit is refused.
     */
    private var chooseType1 = ""
    override fun onCreate() {
        super.onCreate()
        //初始化控件
        initView()
        customDialog = CustomizeProgressDialog(activity)
        // Evaluated immediately through value; the flex row lets the tags wrap onto new lines,
        // aligned to the start.
        val foxLayoutManager = lazy<FlexboxLayoutManager> {
            FlexboxLayoutManager(activity).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
        }
        rvTag.init(foxLayoutManager.value, problemClassListAdapter)
        rvTag.setHasFixedSize(true)

        problemClassListAdapter.setOnItemClickListener { _, _, position ->
            if (problemClassListAdapter.data[position].problemClass == "-1") {
                ClipboardUtils.copyText(qq)
                ToastUtils.showShort("已复制到粘贴板")
            } else {
                // Keeps a single selection by clearing every flag before marking the tapped tag.
                for (data in problemClassListAdapter.data) {
                    data.choose = false
                }
                problemClassListAdapter.data[position].choose = true
                // Play-flow tags carry empty ids, so their name is kept; in the general flow the
                // server id becomes problemClass.
                if (from == "play") {
                    chooseType1 = problemClassListAdapter.data[position].problemClassName
                } else {
                    problemClass = problemClassListAdapter.data[position].problemClass
                }
                problemClassListAdapter.notifyDataSetChanged()
            }
        }

        ivCancel.setOnClickListener { dismiss() }
        tvCancel.setOnClickListener { dismiss() }
        tvSubmit.setOnClickListener {
            // An empty description blocks any request.
            if (etContent.text.isEmpty()) {
                ToastUtils.showShort("请提出宝贵的建议，我们会为您做出回复！")
                return@setOnClickListener
            }
            if (selectList!!.isNotEmpty()) {
                // Only the first item's mime type decides chooseType for the whole batch.
                if (PictureMimeType.isHasVideo(selectList!![0].mimeType)) {
                    chooseType = 1
                } else {
                    chooseType = 0
                }
                ids.clear()
                // 先上传图片或视频，上传结果返回后再提交问题
                uiScope.launch {
                    customDialog.show()
                    requestHomeModel.upload(filesToMultipartBodyParts(selectList!!))
                }
            } else {
                // Without attachments, the play flow needs a chosen tag and sends its content as
                // "name-text", for example "字幕不对-some text", with no attachment ids.
                if (from == "play") {
                    if (chooseType1 == "") {
                        ToastUtils.showShort("请选择问题类型")
                    } else {
                        requestHomeModel.problemFeedbackAdd(
                            "$chooseType",
                            "$chooseType1-${etContent.text}",
                            "${CacheUtil.getUser().memberId}",
                            problemClass ?: "",
                            ""
                        )
                    }
                } else {
                    // In the general flow problemClass can still be null or empty, so it falls
                    // back to an empty string.
                    requestHomeModel.problemFeedbackAdd(
                        "$chooseType",
                        etContent.text.toString(),
                        "${CacheUtil.getUser().memberId}",
                        problemClass ?: "",
                        ""
                    )
                }
            }
        }
        // Three-column grid for the attachment thumbnails.
        val manager = FullyGridLayoutManager(
            activity,
            3, FullyGridLayoutManager.VERTICAL, false
        )
        rvPic.layoutManager = manager
        // 删除右侧间距
        rvPic.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                DensityUtil.dip2px(activity, 8f), false
            )
        )
        mAdapter = GridImageAdapter(activity, selectList)
        mAdapter.selectMax = 9
        rvPic.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                pictureMode()
            }

            // Removes the entry at the grid position from selectList.
            override fun del(v: View, position: Int) {
                selectList!!.removeAt(position)
            }

            // Opens the full-screen preview at the tapped position over the adapter's data.
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(activity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, mAdapter.data)
            }
        })
        // The play flow hides attachments and loads the QQ config; the general flow loads server
        // categories instead.
        if (from == "play") {
            tvPicTips.visibility = View.GONE
            rvPic.visibility = View.GONE
            requestHomeModel.queryConfigWx()
        } else {
            requestHomeModel.problemClassList()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each successful reply stores the QQ value, appends a contact tag to typeList and shows
        // the whole list.
        requestHomeModel.queryConfigWxResult.observe(this) { resultState ->
            parseState(resultState, {
                qq = it
                typeList.add(ProblemClassBean("-1", "添加客服QQ：$it", false))
                problemClassListAdapter.setList(typeList)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        //获取视频问题类型
        requestHomeModel.problemClassListResult.observe(this) { resultState ->
            parseState(resultState, {
                // Category "0" is dropped. With no preset (empty or "0"), the first entry is
                // selected and becomes problemClass; with a preset such as "3", only the entry
                // whose id equals "3" is marked. If nothing remains after filtering, the adapter
                // is left unchanged.
                it.filter { it.problemClass != "0" }.apply {
                    if (isNotEmpty()) {
                        if (problemClass == "" || problemClass == "0") {
                            this[0].choose = true
                            problemClass = this[0].problemClass
                        } else {
                            for (data in this) {
                                data.choose = (data.problemClass == problemClass)
                            }
                        }
                        problemClassListAdapter.setList(this)
                    }
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        //上传视频图片凭证返回值
        requestHomeModel.uploadResult.observe(this) { resultState ->
            parseState(resultState, {
                customDialog.dismiss()
                // The feedback sent here uses the plain description, without the tag-name prefix
                // used in the play flow.
                ids.add(it.toString())
                requestHomeModel.problemFeedbackAdd(
                    "$chooseType",
                    etContent.text.toString(),
                    "${CacheUtil.getUser().memberId}",
                    problemClass ?: "",
                    ids.joinToString(",")
                )
            }, {
                customDialog.dismiss()
                ToastUtils.showShort(it.errorMsg)
            })
        }
        //问题提交
        requestHomeModel.problemFeedbackAddResult.observe(this) { resultState ->
            parseState(resultState, {
                // Success closes the dialog; on failure only a toast is shown, so the typed text
                // stays for another try.
                dismiss()
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    private fun initView() {
        ivCancel = findViewById(R.id.iv_cancel)
        tvCancel = findViewById(R.id.btn_question_cancel)
        tvSubmit = findViewById(R.id.btn_question_submit)
        rvTag = findViewById(R.id.rv_tag)
        rvPic = findViewById(R.id.rv_pic)
        etContent = findViewById(R.id.et_content)
        tvPicTips = findViewById(R.id.tv_pic_tips)
    }

    override fun getPopupHeight(): Int {
        // For example, a screen height of 2000 px gives a popup 1400 px tall.
        return (DensityUtil.getScreenHeight(activity) * 0.7).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_question_submit_layout
    }

    private fun pictureMode() {
        // Allows both images and video in multiple-select mode, up to nine items and recordings of
        // up to 30 seconds. The current selectList is passed in, so reopening the picker keeps
        // earlier choices checked.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .isPreviewImage(true)
            .setSelectedData(selectList)
            .setSelectMaxFileSize(50 * 1024)
            .setRecordVideoMaxSecond(30)
            .setCompressEngine(ImageCompressEngine())
            .setSandboxFileEngine(MeSandboxFileEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null) {
                        // When the result reaches selectMax, one position more than the current
                        // data size is reported removed. For example, nine results with four
                        // existing items notify the removal of five.
                        var isAdd = result.size == mAdapter.selectMax
                        val itemCount: Int = mAdapter.data.size
                        if (isAdd) {
                            mAdapter.notifyItemRangeRemoved(0, itemCount + 1)
                        } else {
                            mAdapter.notifyItemRangeRemoved(0, itemCount)
                        }

                        // The adapter's data is cleared, selectList is pointed at the result, and
                        // the adapter's data is refilled from it before notifying the insertion.
                        mAdapter.data.clear()
                        selectList = result
                        mAdapter.data.addAll(selectList!!)
                        mAdapter.notifyItemRangeInserted(0, result.size)
                    }
                }

                // Cancelling leaves the current selection unchanged.
                override fun onCancel() {

                }
            })
    }


    /**
     * 多文件转换成Multipart.Part,可以根据自己的项目来
     *
     * @param selectList
     * @return
     */
    fun filesToMultipartBodyParts(selectList: ArrayList<LocalMedia>): MutableList<MultipartBody.Part> {
        // Every part uses the form field name "file" together with the file's own name.
        val parts: MutableList<MultipartBody.Part> =
            ArrayList(selectList.size)
        // If the first item is a video, only that single file is sent, and only if it exists on
        // disk; otherwise the list comes back empty. For images, every item becomes a part.
        if (PictureMimeType.isHasVideo(selectList[0].mimeType)) {
            val file = File(selectList[0].availablePath)
            if (file.exists()) {
                LogUtils.e(file.path)
                // If no MIME type is found, the request body is built without a content type.
                val contentType = FileUtils1.getMIMEType(file)
                val requestFile: RequestBody =
                    file.asRequestBody(contentType?.toMediaType())
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, requestFile)
                parts.add(part)
            }
        } else {
            var i = 0
            val l = selectList.size
            while (i < l) {
                // The compressed copy is preferred when the picker produced one; otherwise the
                // item's available path is used.
                val file: File = if (selectList[i].compressPath == null) {
                    File(selectList[i].availablePath)
                } else {
                    File(selectList[i].compressPath)
                }
                LogUtils.e("${file.length()}----${file.length()}")
                val contentType = FileUtils1.getMIMEType(file)
                val requestFile: RequestBody =
                    file.asRequestBody(contentType?.toMediaType())
                val part: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, requestFile)
                parts.add(part)
                i++
            }
        }
        return parts
    }
}
