package com.cybevia.view.pop

import android.content.Context
import android.widget.EditText
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.BottomPopupView
import com.cybevia.R
import com.cybevia.utils.ToastUtils

/**
 * 底部输入框: one line of text (a nickname, a danmaku) handed to the caller on send.
 */
class InputEditPopup(context: Context) : BottomPopupView(context) {

    private var positiveCallBack: ((String) -> Unit)? = null

    /** Receives the trimmed text once the popup has closed. */
    fun setPositiveCallBack(callBack: (String) -> Unit) {
        positiveCallBack = callBack
    }

    override fun getImplLayoutId(): Int = R.layout.edit_input_pop

    override fun onCreate() {
        super.onCreate()
        val edComment = findViewById<EditText>(R.id.ed_comment)
        findViewById<SuperTextView>(R.id.btn_send).setOnClickListener {
            val text = edComment.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.makeText("没有输入任何内容~")
            } else {
                dismiss()
                positiveCallBack?.invoke(text)
            }
        }
    }
}
