/*
 * Adds or removes the flag -2 customer-service entry in the fragment's shared menuList, depending
 * on whether the incoming string is "1", then resubmits the list.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.MineServerListBean

class MineMenuObserver(private val fragment: MineFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // Any value but "1" removes only the first flag -2 entry, if one exists.
        if (it != "1") {
            fragment.menuList.firstOrNull { it.flag == -2 }?.let { bean ->
                fragment.menuList.remove(bean)
            }
        } else {
            fragment.menuList.add(
                MineServerListBean(-2, "平台客服", "", "", "customerService")
            )
        }
        fragment.mineServerListAdapter.setList(fragment.menuList)
    }
}
