/*
 * Routes each home-feed bean to one of three registered providers by the view type getItemType
 * returns, so every provider's itemViewType must equal one of those numbers.
 * HomeTwoDataListProvider declares type 1.
 */
package com.cybevia.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.cybevia.R
import com.cybevia.bean.NewHomeListDataBean

class NewHomeDataListAdapter(val mActivity: AppCompatActivity) :
    BaseProviderMultiAdapter<NewHomeListDataBean>() {
    init {
        addItemProvider(HomeOneDataListProvider())
        addItemProvider(HomeTwoDataListProvider(mActivity))
        addItemProvider(HomeThreeDataListProvider(mActivity))
        // Clicks on these child views within any provider's layout reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_more, R.id.iv_like_more)
    }


    // 1 for items with rank lists, 2 for items with labels, 0 otherwise
    override fun getItemType(data: List<NewHomeListDataBean>, position: Int): Int {
        val bean = data[position]
        // Rank lists are tested first, so a bean with both ranks and labels gets type 1.
        if (bean.ranksVos.isNullOrEmpty()) {
            if (bean.labelVoList.isNullOrEmpty()) {
                return 0
            }else {
                return 2

            }
        } else {
            return 1
        }
    }
}
