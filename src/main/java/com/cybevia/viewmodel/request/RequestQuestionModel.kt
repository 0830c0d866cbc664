/*
 * Loads one page of the user's feedback list. The caller's params, including its own pageNum and
 * pageSize, go out unchanged, and the whole paged response, not just its rows, lands in
 * getProblemFeedBackListResult.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.ProblemFeedBackListBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 问题反馈: the user's feedback list (the page keeps its own pageNum in the params).
 */
class RequestQuestionModel : BaseViewModel() {

    val getProblemFeedBackListResult =
        MutableLiveData<ResultState<ApiPagerResponse<ArrayList<ProblemFeedBackListBean>>>>()

    fun getProblemFeedBackList(params: HashMap<String, String>) {
        request({ apiService.getProblemFeedBackList(params) }, getProblemFeedBackListResult)
    }
}
