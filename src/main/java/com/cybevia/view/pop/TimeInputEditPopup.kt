/*
 * Asks for a line of text in a dialog and hands it to the caller. The send button shows a toast
 * when the field is empty; otherwise it dismisses the dialog and passes the trimmed text to
 * positiveCallBack, which must be assigned before a tap because lateinit access throws otherwise.
 */
package com.cybevia.view.pop

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import com.cybevia.utils.ToastUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TimeInputEditPopup(context: AppCompatActivity) :
    BaseDialogViewModel<BaseViewModel>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.edit_input_time_pop
    }

    lateinit var btn_send: SuperTextView

    lateinit var ed_comment: EditText

    lateinit var positiveCallBack: (String) -> Unit

    override fun onCreate() {
        super.onCreate()
        btn_send = findViewById(R.id.btn_send)
        ed_comment = findViewById(R.id.ed_comment)

        btn_send.setOnClickListener {
            // Only an exactly empty field is rejected, so input of "  " passes this check and is
            // delivered as an empty string after trim.
            if (ed_comment.text.toString() == "") {
                ToastUtils.makeText("没有输入任何内容~")
            } else {
                dismiss()
                positiveCallBack.invoke(ed_comment.text.toString().trim())
            }
        }
    }
}
