/*
 * Shows a two-column grid of generated images, lets the user pick one, and returns its ossId and
 * url through mCallBack; it can also request a fresh batch. The change button shows a progress
 * dialog and calls generateImg with tvDesc and styleName. generateImgResult stores the taskId and
 * starts getImgTask, and getImgTaskResult either replaces the grid when its list is non-empty or
 * schedules another getImgTask five seconds later through rxTimer. The selection lives in ossId
 * and url, which are cleared whenever a new batch replaces the grid, and mCallBack is lateinit so
 * it must be set before confirm.
 */
package com.cybevia.view.pop

import android.annotation.SuppressLint
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.ImgStyleDialogListAdapter
import com.cybevia.ui.bot.bean.GetImgTaskBean
import com.cybevia.ui.bot.param.GenerateImgParam
import com.cybevia.utils.RxTimer
import com.cybevia.utils.ToastUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.viewmodel.request.RequestChatModel

@SuppressLint("ViewConstructor")
class CreateImgStyleDialog(
    val mContext: AppCompatActivity,
    val mList: MutableList<GetImgTaskBean>,
    val tvDesc:String="",
    val styleName:String=""
) : BaseDialogViewModel<RequestChatModel>(mContext) {
    private val imgStyleDialogListAdapter: ImgStyleDialogListAdapter by lazy { ImgStyleDialogListAdapter() }
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    lateinit var mCallBack: ((String, String) -> Unit)
    private lateinit var customizeProgressDialog: CustomizeProgressDialog
    /**
     * Id of the latest generate request; every timed retry reads it, so polling always targets the
     * most recent task.
     */
    private var taskId=""
    /**
     * An empty string means nothing is picked, and the confirm button refuses in that state.
     */
    private var ossId = ""
    private var url = ""
    private lateinit var rxTimer: RxTimer
    override fun onCreate() {
        super.onCreate()
        rxTimer = RxTimer()
        customizeProgressDialog = CustomizeProgressDialog(mContext)
        rvList.init(
            GridLayoutManager(mContext, 2),
            imgStyleDialogListAdapter
        )
        // Adds 12 dp of spacing between cells, converted to pixels for the current screen density.
        rvList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DensityUtil.dip2px(mContext, 12f),
                false
            )
        )
        imgStyleDialogListAdapter.setList(mList)
        imgStyleDialogListAdapter.setOnItemClickListener { _, _, position ->
            val item = imgStyleDialogListAdapter.data[position]
            ossId = item.ossId
            url = item.url
            // Single selection: every item sharing the tapped ossId becomes selected and all
            // others are cleared, so the whole list is refreshed.
            imgStyleDialogListAdapter.data.forEach {
                it.isSelect = it.ossId == item.ossId
            }
            imgStyleDialogListAdapter.notifyDataSetChanged()
        }
        findViewById<SuperTextView>(R.id.tv_change).setOnClickListener {
            // The progress dialog stays up until a non-empty task result or a true failure flag
            // arrives.
            customizeProgressDialog.show()
            mViewModel.generateImg(GenerateImgParam(tvDesc,styleName))
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<SuperTextView>(R.id.tv_sure).setOnClickListener {
            if (ossId == ""){
                ToastUtils.makeText("请选择图片")
                return@setOnClickListener
            }
            mCallBack.invoke(ossId,url)
            dismiss()
        }
    }
    /**
     * Caps the popup at 85% of the screen, for example 1700 px on a 2000 px screen.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtil.getScreenHeight(mContext)*0.85f).toInt()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.create_img_style_dialog_layout
    }
    override fun createObserver() {
        super.createObserver()
        mViewModel.generateImgResult.observe(this) {
            // The id is stored before the first poll so that later timer retries can reuse it.
            taskId = it.taskId
            mViewModel.getImgTask(it.taskId)
        }
        mViewModel.generateImgFailResult.observe(this){
            // Only a true flag closes the progress dialog.
            if (it){
                customizeProgressDialog.dismiss()
            }
        }
        mViewModel.getImgTaskResult.observe(this) {
            if (it.isNotEmpty()) {
                // Stops any pending retry now that the images are ready.
                rxTimer.cancel()
                customizeProgressDialog.dismiss()
                imgStyleDialogListAdapter.setList(it)
                // The old pick is cleared because the grid now holds new items, so an image that
                // is no longer shown cannot be confirmed.
                ossId = ""
                url = ""
            } else {
                // task not finished yet, poll again after 5 seconds
                rxTimer.cancel()
                // Because the timer was cancelled just before, at most one retry is pending, and
                // it queries the stored taskId again.
                rxTimer.timer(5000) {
                    mViewModel.getImgTask(taskId)
                }
            }
        }
    }
}
