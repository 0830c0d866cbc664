/*
 * Shows a paged list of feedback questions, filtered by problem class unless the class is "0",
 * inside a pull-to-refresh layout. getData sends the class, page size and page number to
 * RequestQuestionModel. The result observer then either replaces the list or appends to it. Which
 * one depends on the isFresh flag, so each listener sets pageNum and isFresh before calling
 * getData.
 */
package com.cybevia.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybevia.base.BaseFragment
import com.cybevia.databinding.QiujvFragmentLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ui.adapter.QuestionListAdapter
import com.cybevia.ui.other.FeedBackDetailsActivity
import com.cybevia.viewmodel.request.RequestQuestionModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class QuestionBackFragment (problemClass: String = "0"):BaseFragment<BaseViewModel, QiujvFragmentLayoutBinding>(){
    init {
        // Kept in the arguments so a page the system recreates keeps its class.
        arguments = Bundle().apply { putString("problemClass", problemClass) }
    }

    /**
     * Read from the arguments set in init, falling back to "0" when they are missing.
     */
    val problemClass get() = arguments?.getString("problemClass") ?: "0"

    private val questionListAdapter by lazy { QuestionListAdapter() }
    private val requestQuestionModel:RequestQuestionModel by viewModels()
    private var pageSize:Int = 20
    /**
     * Page to request next; reset to 1 on refresh and advanced only after a successful response.
     */
    private var pageNum:Int = 1
    private var isFresh:Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvQiujv.init(LinearLayoutManager(mActivity), questionListAdapter)
        getData()
        mDatabind.refresh.setOnRefreshListener {
            isFresh = true
            pageNum = 1
            getData()
        }
        mDatabind.refresh.setOnLoadMoreListener {
            isFresh = false
            getData()
        }


        questionListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = questionListAdapter.data[position]
            startActivity(Intent(mActivity,FeedBackDetailsActivity::class.java).putExtra("id",item.id))
            // Marks the item as read in memory and asks the list to redraw just that row.
            item.isRead = 0
            questionListAdapter.notifyItemChanged(position,position.toString())
        }
    }

    private fun getData() {
        val requestParam: HashMap<String, String> = HashMap()
        // "0" means all classes, so no filter is sent
        if (problemClass != "0"){
            requestParam["problemClass"] = problemClass
        }

        requestParam["pageSize"] = pageSize.toString()
        requestParam["pageNum"] = pageNum.toString()
        requestQuestionModel.getProblemFeedBackList(requestParam)


    }
    override fun createObserver() {
        super.createObserver()
        // Another screen added a question: reload from page 1 when this page shows all classes or
        // its class equals the one in the event.
        eventViewModel.addQuestionSuccessEvent.observeInFragment(this){
            if (problemClass == "0"){
                pageNum = 1
                isFresh = true
                getData()
            }else{
                if (problemClass == it){
                    pageNum = 1
                    isFresh = true
                    getData()
                }
            }
        }

        requestQuestionModel.getProblemFeedBackListResult.observe(this) {
            parseState(it, { data ->
                val totalSize: Int = data.totalSize

                // A refresh replaces the list; if it returns no records and a total of 0, the
                // empty view is shown instead.
                if (isFresh) {
                    mDatabind.refresh.finishRefresh()
                    if (data.records.isEmpty()){
                        if(data.totalSize == 0){
                            showEmpty()
                        }

                    }else{
                        questionListAdapter.setList(data.records)
                    }

                } else {
                    mDatabind.refresh.finishLoadMore()
                    questionListAdapter.addData(data.records)
                }

                // Load more stays enabled only while fewer rows are shown than the server total,
                // e.g. 40 of 45 keeps it on, 45 of 45 turns it off.
                mDatabind.refresh.setEnableLoadMore(questionListAdapter.data.size < totalSize)
                // After page 1 loads, pageNum becomes 2 so the next load more asks for the
                // following page.
                pageNum++

            })
        }
    }
}
