package com.cybevia.ui.fragment

import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.BotListBean

/** bot 列表刷新 */
private class BotListObserver(private val fragment: HomeChildFragment) :
    (ApiPagerResponse<List<BotListBean>>) -> Unit {
    override fun invoke(it: ApiPagerResponse<List<BotListBean>>) {
        // The adapter content is replaced with rows, not appended to.
        fragment.homeBotListAdapter.setList(it.rows)
    }
}
