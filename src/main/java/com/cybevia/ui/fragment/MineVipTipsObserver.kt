/*
 * Appends one VIP and one SVIP LimitBean built from the tips to the fragment's vipTipsDatas on
 * every call, then resubmits the whole list to vipMineTopAdapter.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.LimitBean
import com.cybevia.bean.VipTipsBean1

class MineVipTipsObserver(private val fragment: MineFragment) :  (VipTipsBean1) -> Unit {
    override fun invoke(it: VipTipsBean1) {
        fragment.vipTipsDatas.add(LimitBean("VIP会员", type = "VIP", vip = it.vip))
        fragment.vipTipsDatas.add(LimitBean("SVIP会员", type = "SVIP", vip = it.svip))
        fragment.vipMineTopAdapter.setList(fragment.vipTipsDatas)
        fragment.vipMineTopAdapter.notifyDataSetChanged()
    }
}
