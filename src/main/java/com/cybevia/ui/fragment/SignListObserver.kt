package com.cybevia.ui.fragment

import com.cybevia.bean.SignListBean

/** 签到列表：有数据时弹出签到列表 pop */
private class SignListObserver(private val fragment: HomeChildFragment) :
    (ArrayList<SignListBean>) -> Unit {
    override fun invoke(it: ArrayList<SignListBean>) {
        // An empty list shows no popup.
        if (it.size > 0) {
            fragment.showSignListPop(it)
        }
    }
}
