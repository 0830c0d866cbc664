/*
 * Asks before deleting one's own comment. The caller must register its delete action with
 * setPositiveCallBack before the user taps; if none is set, 删除 only closes the sheet.
 */
package com.cybevia.view.pop

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cybevia.R
import com.cybevia.base.BaseDialogViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** 删除自己的评论: "删除" runs the caller's delete, "取消" just closes. */
class CommentDelPopup(activity: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(activity) {

    private val tvDel by lazy { findViewById<TextView>(R.id.tv_del) }
    private val tvCancel by lazy { findViewById<TextView>(R.id.tv_cancel) }

    private var positiveCallBack: (() -> Unit)? = null

    fun setPositiveCallBack(callBack: () -> Unit) {
        positiveCallBack = callBack
    }

    override fun onCreate() {
        super.onCreate()
        tvCancel.setOnClickListener { dismiss() }
        tvDel.setOnClickListener {
            // The sheet is dismissed first and the delete action runs after that, so the action
            // starts while the sheet is already closing.
            dismiss()
            positiveCallBack?.invoke()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.comment_del_pop
}
