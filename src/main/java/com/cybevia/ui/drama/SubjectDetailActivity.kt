/*
 * Shows one subject: it reads the subjectId extra, asks RequestHomeModel for that subject's
 * detail, and fills the header and the drama list from the result. The same memberSubjectDetail
 * call runs once from initView and again on each pull to refresh. The observer ends the refresh
 * spinner before it parses the result, so the spinner stops on success and on failure. Tapping a
 * drama opens DramaDetailActivity with that drama's dramaId.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.base.BaseActivity
import com.cybevia.databinding.SubjectDetailLayoutBinding
import com.cybevia.ext.init
import com.cybevia.ext.setNbOnItemClickListener
import com.cybevia.ui.adapter.DramaVerticalAdapter1
import com.cybevia.utils.GlideUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * A subject (专题) a banner opens: its cover, name, synopsis and dramas. Extra "subjectId".
 */
class SubjectDetailActivity : BaseActivity<BaseViewModel, SubjectDetailLayoutBinding>() {

    /**
     * Built directly rather than fetched from a ViewModel provider, so it belongs to this activity
     * instance.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val adapter by lazy { DramaVerticalAdapter1() }
    private var subjectId = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarDarkFont(true).titleBar(mDatabind.toolbar).init()
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra becomes an empty id, and that empty id is still sent in the request.
        subjectId = intent.getStringExtra("subjectId") ?: ""
        mDatabind.rvList.init(LinearLayoutManager(this), adapter, false)
        adapter.setNbOnItemClickListener { _, _, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", adapter.data[position].dramaId))
        }
        // The subject's dramas come in a single response, so there is no paging and only pull to
        // refresh reloads.
        mDatabind.refresh.setEnableLoadMore(false)
        mDatabind.refresh.setOnRefreshListener { requestHomeModel.memberSubjectDetail(subjectId) }
        requestHomeModel.memberSubjectDetail(subjectId)
    }

    override fun createObserver() {
        requestHomeModel.memberSubjectDetailResult.observe(this, Observer {
            // Runs before parseState so that a failed result also ends the refresh.
            mDatabind.refresh.finishRefresh()
            parseState(it, { subject ->
                mDatabind.tvTitle.text = subject.subjectName
                mDatabind.tvName.text = subject.subjectName
                mDatabind.tvDesc.text = subject.synopsis
                GlideUtils.loadImageRound(this, mDatabind.ivCover, subject.coverImgUrl, 0)
                // setList replaces the adapter's data, so a refresh does not append the same
                // dramas again.
                adapter.setList(subject.dramaInfoVoList)
            })
        })
    }
}
