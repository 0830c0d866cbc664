/*
 * A centred dialog that checks whether a drama name is already listed before the user acts on it.
 * The search button sends the trimmed name to checkDrama and hands the answer to a
 * CheckDramaCallback built on this popup, whose public views, state and dramaId it can reach. The
 * submit button then acts on state: 0 files a request through the feedback endpoint, and 1 or 2
 * opens the drama page with dramaId. Any edit to the name resets state and disables submit.
 */
package com.cybevia.view.pop

import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseCenterDialogViewModel
import com.cybevia.eventViewModel
import com.cybevia.network.apiService
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 求剧：先查这部剧是否已收录（CheckDramaCallback 填结果），未收录时提交求剧，已收录时去看看
 */
class AddJvPopup(private val activity: AppCompatActivity) :
    BaseCenterDialogViewModel<BaseViewModel>(activity) {

    lateinit var tvSubmit: SuperTextView
    lateinit var tvResult: TextView
    private lateinit var etDrama: EditText

    /** -1 until a check has answered; then CheckDramaBean.state. */
    var state = -1
    var dramaId = ""

    override fun getImplLayoutId() = R.layout.dialog_add_jv_layout

    override fun onCreate() {
        super.onCreate()
        tvSubmit = findViewById(R.id.tv_submit)
        tvResult = findViewById(R.id.tv_result)
        etDrama = findViewById(R.id.et_drama)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val check = CheckDramaCallback(this)
        // A blank name stops here with a toast, and no request is made.
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val name = etDrama.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.makeText("请输入剧名")
                return@setOnClickListener
            }
            // A failed check only shows a toast; state and the submit button stay as they were.
            mViewModel.request({ apiService.checkDrama(name) }, { check(it) }, { ToastUtils.makeText(it.errorMsg) })
        }
        // Submitting waits for a check, so the user knows whether the drama is already here.
        tvSubmit.isEnabled = false
        tvSubmit.setOnClickListener {
            // Any other state, including -1 before a check has answered, makes the tap do nothing.
            when (state) {
                0 -> submit(etDrama.text.toString().trim())
                1, 2 -> {
                    // By name: the drama screen lives in another part of the app.
                    activity.startActivity(Intent().setClassName(activity, "com.cybevia.ui.drama.DramaDetailActivity").putExtra("dramaId", dramaId))
                    dismiss()
                }
            }
        }
        // A new name needs a new check.
        etDrama.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // Back to the unchecked look: grey fill and an empty result line, whatever the
                // last check said.
                state = -1
                tvSubmit.isEnabled = false
                tvSubmit.setSolid(Color.parseColor("#FFCCCCCC"))
                tvResult.text = ""
            }
        })
    }

    /**
     * Builds the request with the name both as dramaName and inside the content text, no images,
     * and the cached user's memberId.
     */
    private fun submit(name: String) {
        // "2" is the 求剧 class of the feedback list.
        val map = hashMapOf(
            "dramaName" to name, "content" to "求剧：$name", "memberId" to CacheUtil.getUser().memberId,
            "problemClass" to "2", "imgIds" to ""
        )
        mViewModel.request({ apiService.problemFeedbackAdd(map) }, {
            ToastUtils.makeText("提交成功")
            // Posts "2", the same class sent in the request, on the shared question-success event
            // before closing.
            eventViewModel.addQuestionSuccessEvent.value = "2"
            dismiss()
        }, { ToastUtils.makeText(it.errorMsg) })
    }
}
