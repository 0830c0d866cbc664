package com.cybevia.bean

/**
 * 一集的弹幕: the list the server answers. The new player reads it in two parts, the VIP members'
 * barrages (vipBarrage) and the others (moderatorBarrage); together they are the whole list.
 */
class BarrageListBean(list: List<BarrageBean> = emptyList()) : ArrayList<BarrageBean>(list) {

    val moderatorBarrage: ArrayList<BarrageBean>?
        get() = filterTo(arrayListOf()) { it.memberIdentity < 2 }

    val vipBarrage: ArrayList<BarrageBean>?
        get() = filterTo(arrayListOf()) { it.memberIdentity >= 2 }
}
