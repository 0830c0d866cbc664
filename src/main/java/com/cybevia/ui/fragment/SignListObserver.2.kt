package com.cybevia.ui.fragment

import com.cybevia.bean.SignListBean
import kotlin.jvm.internal.Lambda

internal class SignListObserver(private val fragment: MineFragment) : Lambda(1),Function1<ArrayList<SignListBean>, Unit> {
    override fun invoke(it: ArrayList<SignListBean>) {
        // An empty list leaves the popup unshown.
        if (it.size > 0) {
            fragment.showSignListPop(it)
        }
    }
}
