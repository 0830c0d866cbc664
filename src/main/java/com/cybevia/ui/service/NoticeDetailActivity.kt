package com.cybevia.ui.service

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.NoticeDetailLayoutBinding
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toHtml

/**
 * 消息详情: one notice by the "id" extra (callers pass it as a String or a Long); the server marks
 * it read.
 */
class NoticeDetailActivity : BaseActivity<BaseViewModel, NoticeDetailLayoutBinding>() {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        addLoadingObserve(requestHomeModel)
    }

    override fun initData() {
        @Suppress("DEPRECATION")
        val id = intent.extras?.get("id")?.toString() ?: ""
        requestHomeModel.noticeDetail(id)
    }

    override fun createObserver() {
        requestHomeModel.noticeDetailResult.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.tvTitle.text = it.noticeTitle
                mDatabind.tvTime.text = it.createTime
                // Notice content may carry simple HTML (the notice popups read it the same way).
                mDatabind.tvContent.text = (it.noticeContent ?: "").toHtml()
            })
        }
    }
}
