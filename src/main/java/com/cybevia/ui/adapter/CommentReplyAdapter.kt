/*
 * Renders each reply as one styled line in the name TextView: the replier's name in color_0d86dd,
 * an optional reply target, then the content.
 */
package com.cybevia.ui.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaCommentBean

class CommentReplyAdapter :
    BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_reply1) {

    override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
        val textView = holder.getView<TextView>(R.id.tv_name)

        // 二级回复显示"A回复B："
        if (item.replyLevel=="2"){
            textView.text=
                SpanUtils()
                    .append(item.userName)
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            // The colour is looked up from the adapter's context each time the
                            // span is drawn.
                            ds.color = ContextCompat.getColor(context, R.color.color_0d86dd)
                            ds.isUnderlineText = false
                        }
                    })
                    .append("回复")
                    .append("${item.replyMemberUsername}：")
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_0d86dd)
                            ds.isUnderlineText = false
                        }
                    })
                    .append(item.content)
                    .create()
        }else{
            textView.text =
                SpanUtils()
                    .append("${item.userName}：")
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {}

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ContextCompat.getColor(context, R.color.color_0d86dd)
                            ds.isUnderlineText = false
                        }
                    })
                    .append(item.content)
                    .create()
        }
    }
}
