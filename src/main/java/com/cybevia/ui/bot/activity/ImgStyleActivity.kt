/*
 * Lets the user pick an image style and enter a description, then asks for images to be generated
 * and shows the results for selection. Submitting calls generateImg, and its result supplies a
 * taskId that getImgTask polls every 5 seconds through a single RxTimer until a non-empty image
 * list arrives. The progress dialog stays up from submission until images arrive or generation
 * fails. Picking an image in the result popup returns its ossId and url to the calling activity
 * and finishes this screen.
 */
package com.cybevia.ui.bot.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ImgStyleLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ui.bot.adapter.ImgStyleListAdapter
import com.cybevia.ui.bot.bean.GetImgTaskBean
import com.cybevia.ui.bot.bean.ImgStyleListBean
import com.cybevia.ui.bot.param.GenerateImgParam
import com.cybevia.utils.RxTimer
import com.cybevia.utils.ToastUtils
import com.cybevia.view.CustomizeProgressDialog
import com.cybevia.view.pop.CreateImgStyleDialog
import com.cybevia.viewmodel.request.RequestChatModel

class ImgStyleActivity : BaseActivity<RequestChatModel, ImgStyleLayoutBinding>() {
    private val imgStyleListAdapter: ImgStyleListAdapter by lazy {
        ImgStyleListAdapter()
    }
    /**
     * One timer is shared by all polls and is cancelled before every reschedule, so at most one
     * pending poll exists at a time.
     */
    private lateinit var rxTimer: RxTimer
    /**
     * Set from the generate result and reused by every later poll of the same task.
     */
    private var taskId = ""
    /**
     * An empty value means no style has been chosen yet; the create button checks this before
     * submitting.
     */
    private var styleName = ""
    private lateinit var customizeProgressDialog: CustomizeProgressDialog
    /**
     * Holds the most recently shown result popup so a new result does not stack a second popup on
     * top of a visible one.
     */
    private var mPopup: CreateImgStyleDialog? = null
    private var avatarId = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the screen awake while the user waits through what may be several polling rounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.titleBar(mDatabind.toolbar)
        immersionBar.init()
        rxTimer = RxTimer()
        customizeProgressDialog = CustomizeProgressDialog(this)
        mDatabind.toolbar.setNavigationOnClickListener {
            finish()
        }
        mDatabind.rvStyle.init(
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            imgStyleListAdapter
        )
        imgStyleListAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ImgStyleListBean
            styleName = bean.styleName
            // Marks only the tapped styleId as selected and clears every other item, so selection
            // is single-choice.
            for (bean1 in imgStyleListAdapter.data) {
                bean1.isSelect = bean1.styleId == bean.styleId

            }
            // The whole list is refreshed because the previously selected item could be anywhere
            // in the list.
            imgStyleListAdapter.notifyDataSetChanged()
        }
        mViewModel.imgStyleList()
        mDatabind.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 100; for example, 12 typed characters display
                // "12/100".
                mDatabind.tvDescNum.text = "${p0?.length}/100"
            }

        })
        // Style is checked before description, so with neither set only the style prompt appears.
        mDatabind.tvCreate.setOnClickListener {
            if (styleName == "") {
                ToastUtils.makeText("请选择形象风格")
                return@setOnClickListener
            }
            val trim = mDatabind.etDesc.text.toString().trim()
            if (trim == "") {
                ToastUtils.makeText("请输入形象描述")
                return@setOnClickListener
            }
            customizeProgressDialog.show()
            mViewModel.generateImg(GenerateImgParam(prompt = trim, styleName = styleName))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending poll so getImgTask is not called after the activity is gone.
        rxTimer.cancel()
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Starts the polling chain with an immediate first query for the new task.
        mViewModel.generateImgResult.observe(this) {
            taskId = it.taskId
            mViewModel.getImgTask(taskId)
        }
        mViewModel.generateImgFailResult.observe(this) {
            // Only a true value hides the progress dialog; a false value leaves it showing.
            if (it) {
                customizeProgressDialog.dismiss()
            }
        }
        mViewModel.getImgTaskResult.observe(this) {
            // A non-empty list ends polling and hides the progress dialog.
            if (it.isNotEmpty()) {
                rxTimer.cancel()
                customizeProgressDialog.dismiss()
                // A new popup is built for each result, so it shows the current image list,
                // prompt and style.
                if (mPopup?.isShow != true) {
                    showDialog(it)
                }
            } else {
                // no images yet, poll the task again in 5 seconds
                rxTimer.cancel()
                rxTimer.timer(5000) {
                    mViewModel.getImgTask(taskId)
                }

            }
        }
        mViewModel.imgStyleListResult.observe(this) {
            imgStyleListAdapter.setList(it)
        }

    }

    private fun showDialog(mList: List<GetImgTaskBean>) {
        val mPopup = CreateImgStyleDialog(
            this,
            mList.toMutableList(),
            mDatabind.etDesc.text.toString().trim(),
            styleName
        )
        this.mPopup = mPopup
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mPopup)
            .show()
        // Returns the chosen image's ossId and url as the activity result with code 202, then
        // closes this screen.
        mPopup.mCallBack = { id, url ->
            val intent = Intent()
            intent.putExtra("ossId", id)
            intent.putExtra("url", url)
            setResult(202, intent)
            finish()
        }
    }
}
