/*
 * Marks the first tag as chosen and stores its classId before calling getHotData; an empty list
 * leaves the adapter and classId unchanged.
 */
package com.cybevia.ui.fragment

import com.cybevia.bean.DramaClass

/** 标签列表：默认首项选中，并拉取热门数据 */
internal class DramaClassListObserver(private val fragment: HomeChildFragment) :
    (ArrayList<DramaClass>) -> Unit {
    override fun invoke(it: ArrayList<DramaClass>) {
        if (it.size > 0) {
            it[0].choose = true
            fragment.classListAdapter.setList(it)
            fragment.classId = it[0].classId
            fragment.getHotData("hotTag")
        }
    }
}
