/*
 * Shows system notices in a centered popup, joining each non-null notice content into one HTML
 * text with a blank line between entries. An empty list closes the popup as soon as it is created.
 * The detail button runs positiveCallBack and then dismisses, and onDismiss runs onDismissCallBack
 * after the base handling.
 */
package com.cybevia.view.pop

import android.content.Context
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.NoticeBean
import me.hgj.jetpackmvvm.ext.util.toHtml

class SysNoticeTextPopup(
    context: Context,
    var dataList: List<NoticeBean>
) :
    CenterPopupView(context) {
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }
    private val btnDetail by lazy { findViewById<SuperTextView>(R.id.btn_detail) }

    override fun getImplLayoutId(): Int {
        return R.layout.sys_notice_text_layout
    }

    var onDismissCallBack: () -> Unit = {}
    var positiveCallBack: () -> Unit = {}

    override fun onCreate() {
        super.onCreate()

        if (dataList.isEmpty()) {  //系统消息内容为空，直接关闭弹窗
            dismiss()
            return
        }

        // For example, contents "A" and "B" become "A<br/><br/>B" before HTML parsing, and notices
        // with null content are dropped rather than shown as blank lines.
        tvContent.text = dataList.mapNotNull { it.noticeContent }.joinToString("<br/><br/>").toHtml()
        btnDetail.setOnClickListener {
            positiveCallBack()
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallBack()
    }
}
