/*
 * Styles each category chip from its choose flag: pink and fake-bold when chosen, grey and regular
 * otherwise.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R
import com.cybevia.bean.DramaClass

/**
 * The hot category chips of the home page; the chosen class is pink.
 */
class DramaHotClassListAdapter :
    BaseQuickAdapter<DramaClass, BaseViewHolder>(R.layout.item_drama_class_layout) {
    override fun convert(holder: BaseViewHolder, item: DramaClass) {
        val tv = holder.getView<TextView>(R.id.tv_name)
        tv.text = item.className
        // Colour and fake bold are both set on every bind, so a reused view never keeps the last
        // chip's chosen look.
        tv.setTextColor(Color.parseColor(if (item.choose) "#FF4374" else "#8D93A6"))
        tv.paint.isFakeBoldText = item.choose
    }
}
