/*
 * Shows a centered popup that pages through notices in a banner and reports a tapped notice to
 * positiveCallBack. onCreate looks up the views and closes at once when dataList is empty.
 * Otherwise it configures the banner and reveals the close icon in place of the progress bar.
 * onDismiss stops the banner loop and then calls onDismissCallBack, which also runs after the
 * empty-list dismissal.
 */
package com.cybevia.view.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.coorchice.library.SuperTextView
import com.lxj.xpopup.core.CenterPopupView
import com.cybevia.R
import com.cybevia.bean.NoticeBean
import com.cybevia.ui.adapter.SysNoticeBannerAdapter
import com.cybevia.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager

/**
 * 公告
 */
class SysNoticePopup(context: Context, var dataList: List<NoticeBean>) : CenterPopupView(context) {
    lateinit var tv_content : TextView
    lateinit var btn_detail: SuperTextView
    lateinit var v_close: TextView
    lateinit var iv_cover: ImageView
    lateinit var iv_cancel: ImageView
    lateinit var load_progress: ProgressBar
    lateinit var tv1: TextView
    private lateinit var noticeBanner: BannerViewPager<NoticeBean>

    /**
     * Both callbacks default to no-ops, so the popup works when callers set neither.
     */
    var positiveCallBack : ((NoticeBean) -> Unit) = {}
    var onDismissCallBack : (() -> Unit) = {}
    override fun onCreate() {
        super.onCreate()
        tv_content = findViewById(R.id.tv_content)
        btn_detail = findViewById(R.id.btn_detail)
        v_close = findViewById(R.id.v_close)
        iv_cover = findViewById(R.id.iv_cover)
        iv_cancel = findViewById(R.id.iv_cancel)
        load_progress = findViewById(R.id.load_progress)
        tv1 = findViewById(R.id.tv1)

        noticeBanner = findViewById(R.id.notice_banner)
        if (dataList.isEmpty()){
            dismiss()
            return
        }

        // Pages every 4000 ms with an 800 ms scroll. Looping and autoplay are on only for two or
        // more notices, so a single notice stays still. The click position indexes dataList
        // directly.
        noticeBanner.setInterval(4000)
            .setScrollDuration(800)
            .setRoundCorner(ScreenUtil.dip2px(context, 16f))
            .setCanLoop(dataList.size>1)
            .setAutoPlay(dataList.size>1)
            .setIndicatorVisibility(View.GONE)
            .setAdapter(SysNoticeBannerAdapter())
            .setOnPageClickListener{ view: View, position: Int ->
                positiveCallBack.invoke(dataList[position])
            }

            .create(dataList)
        iv_cancel.visibility = View.VISIBLE
        load_progress.visibility = View.GONE


        iv_cancel.setOnClickListener {
            dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Guards the case where dismissal happens before onCreate has assigned the banner.
        if (::noticeBanner.isInitialized) {
            noticeBanner.stopLoop()
        }
        onDismissCallBack.invoke()

    }
    override fun getImplLayoutId(): Int = R.layout.sys_notice_layout
}
