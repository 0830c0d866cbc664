/*
 * Two observers, one for HomeChildFragment and one for MineFragment, open the sign-in list popup
 * with the received list; an empty list opens nothing.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.SignListBean
import kotlin.jvm.internal.Lambda

/** 签到列表：有数据时弹出签到列表 pop */
internal class SignListObserver(private val fragment: HomeChildFragment) :
    (ArrayList<SignListBean>) -> Unit {
    override fun invoke(it: ArrayList<SignListBean>) {
        if (it.size > 0) {
            fragment.showSignListPop(it)
        }
    }
}

// MineFragment's observer of the same name (was SignListObserver.2.kt).
internal class SignListObserverMine(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<ArrayList<SignListBean>, Unit> {
    override fun invoke(it: ArrayList<SignListBean>) {
        if (it.size > 0) {
            fragment.showSignListPop(it)
        }
    }
}
