/*
 * Lets the player file a problem report. initData asks for the problem classes, the observer fills
 * the chip row without class "-1", and a tap leaves a single class chosen. submit checks that a
 * class is chosen and that the description is not blank before it calls problemFeedbackAdd. On
 * success the screen posts the chosen class through addQuestionSuccessEvent, so listening screens
 * can reload, and then closes.
 */
package com.cybevia.ui.other

import android.os.Bundle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.ActivityFeedBackBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ui.adapter.NewProblemClassListAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ToastUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 上报问题: the player's feedback page. Pick a problem class, describe it, leave a contact, and
 * it is sent with problemFeedbackAdd.
 */
class FeedBackActivity : BaseActivity<RequestHomeModel, ActivityFeedBackBinding>() {

    private val classAdapter by lazy { NewProblemClassListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.title = "上报问题"
        mDatabind.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.rvList.init(FlexboxLayoutManager(this, FlexDirection.ROW), classAdapter)
        classAdapter.setOnItemClickListener { _, _, position ->
            classAdapter.data.forEachIndexed { index, item -> item.isChoose = index == position }
            classAdapter.notifyDataSetChanged()
        }
        mDatabind.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // Null until the user taps a class, because no class is chosen by default.
        val problemClass = classAdapter.data.firstOrNull { it.isChoose }
        val content = mDatabind.etContent.text.toString().trim()
        when {
            // The checks run in order, so only the first missing field is reported.
            problemClass == null -> ToastUtils.makeText("请选择问题类型")
            content.isEmpty() -> ToastUtils.makeText("请描述您遇到的问题")
            else -> {
                showLoading("提交中...")
                // The contact field is sent trimmed and may be empty; only the class and the
                // content are required.
                mViewModel.problemFeedbackAdd(
                    "0", content, CacheUtil.getUser().memberId, problemClass.problemClass, "",
                    mDatabind.etPhone.text.toString().trim()
                )
            }
        }
    }

    override fun createObserver() {
        mViewModel.problemClassListResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                classAdapter.setList(list.filter { it.problemClass != "-1" })
            })
        }
        mViewModel.problemFeedbackAddResult.observe(this) { resultState ->
            parseState(resultState, {
                // The loading dialog is dismissed in both branches, whatever the answer.
                dismissLoading()
                ToastUtils.makeText("提交成功，感谢您的反馈")
                // Reads the chosen class again instead of keeping it from submit; an empty string
                // is posted if no class is chosen.
                eventViewModel.addQuestionSuccessEvent.value =
                    classAdapter.data.firstOrNull { c -> c.isChoose }?.problemClass ?: ""
                finish()
            }, {
                dismissLoading()
                ToastUtils.makeText(it.errorMsg)
            })
        }
    }

    override fun initData() {
        mViewModel.problemClassList()
    }
}
