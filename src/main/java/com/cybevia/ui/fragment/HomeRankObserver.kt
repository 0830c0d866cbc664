/*
 * Marks the first rank of each entry as chosen, then passes the list to the adapter; entries with
 * null or empty ranksVos stay unchanged.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.NewHomeListDataBean

/** 首页排行：默认选中首个榜单 */
internal class HomeRankObserver(private val fragment: HomeChildFragment) :
    (ArrayList<NewHomeListDataBean>) -> Unit {
    override fun invoke(it: ArrayList<NewHomeListDataBean>) {
        for (bean in it) {
            if (!bean.ranksVos.isNullOrEmpty()) {
                bean.ranksVos!![0].choose = true
            }
        }
        fragment.newHomeDataListAdapter.setList(it)
    }
}
