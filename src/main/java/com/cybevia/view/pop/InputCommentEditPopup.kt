package com.cybevia.view.pop

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Writes a comment, or a reply: [hint] is shown in the empty box ("回复<name>" for a reply). The
 * text goes to the caller, which sends it.
 */
class InputCommentEditPopup(context: AppCompatActivity, val hint: String = "") :
    BaseDialogViewModel<BaseViewModel>(context) {

    private val etContent by lazy { findViewById<EditText>(R.id.et_content) }
    private val tvSend by lazy { findViewById<TextView>(R.id.tv_send) }

    private var positiveCallBack: ((String) -> Unit)? = null

    fun setPositiveCallBack(callBack: (String) -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        etContent.hint = hint.ifEmpty { "说点什么吧~" }
        tvSend.setOnClickListener {
            val text = etContent.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.makeText("请输入内容")
                return@setOnClickListener
            }
            positiveCallBack?.invoke(text)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.edit_input_comment_pop
}
