/*
 * Shows a page of BotListBean rows: tvRuxi, tvBotMore and rvBot are visible only when rows is
 * non-empty, and the adapter receives the rows in every case.
 */
package com.cybevia.ui.drama

import android.view.View
import com.cybevia.bean.ApiPagerResponse
import com.cybevia.bean.BotListBean

internal class DramaDetailActivityCreateObserver1Lambda1(
        private val activity: DramaDetailActivity
) : Function1<ApiPagerResponse<List<BotListBean>>, Unit> {
    override operator fun invoke(it: ApiPagerResponse<List<BotListBean>>) {
            // All three views use the same emptiness test, so they are always shown or hidden
            // together.
            activity.mDatabind.tvRuxi.visibility =
                if (!it.rows.isEmpty()) View.VISIBLE else View.GONE
            activity.mDatabind.tvBotMore.visibility =
                if (!it.rows.isEmpty()) View.VISIBLE else View.GONE
            activity.mDatabind.rvBot.visibility =
                if (it.rows.isEmpty()) View.GONE else View.VISIBLE
            activity.homeBotListAdapter.setList(it.rows)
    }
}
