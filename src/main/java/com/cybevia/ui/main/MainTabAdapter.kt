/*
 * Binds MainTab items into item_main_tab_layout rows, showing each title with the icon that
 * matches its selection state. Changing isSelect only shows up once the row is bound again.
 */
package com.cybevia.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cybevia.R

class MainTabAdapter : BaseQuickAdapter<MainTab, BaseViewHolder>(R.layout.item_main_tab_layout) {

    override fun convert(holder: BaseViewHolder, item: MainTab) {
        holder.setImageResource(R.id.iv_image, if (item.isSelect) item.select else item.unSelect)
        holder.setText(R.id.tv_title, item.title)
    }

}
