/*
 * Binds bot entries into cards with a name, a description, a circular avatar, a background image
 * of fixed height and an optional horizontal row of label chips. Implementing LoadMoreModule lets
 * the hosting screen use the adapter library's load-more paging on this list. Each bind rewrites
 * the image height and builds a new label adapter for the nested list.
 */
package com.cybevia.ui.bot.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.bean.BotListBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class CategoryBotFragmentListAdapter :
    BaseQuickAdapter<BotListBean, BaseViewHolder>(R.layout.item_category_bot_fragment_list_layout),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BotListBean) {
        holder.setText(R.id.tv_desc, item.botInfo)
        holder.setText(R.id.tv_name, item.botName)
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.avatarUrl)
        val clRoot=holder.getView<ConstraintLayout>(R.id.cl_root)
        // clone copies the row's current constraints first, so only iv_image's height changes when
        // the set is applied. The height is 275dp converted to pixels.
        val constraintSet= ConstraintSet()
        constraintSet.clone(clRoot)
        constraintSet.constrainHeight(R.id.iv_image,DensityUtil.dip2px(context,275f))
        constraintSet.applyTo(clRoot)

        GlideUtils.loadImageRound(
            context,
            holder.getView(R.id.iv_image),
            item.backgroundUrl,
            12
        )
        // Only a null labelList hides the tag row. An empty list still shows the row, with no
        // chips in it.
        if(item.labelList==null){
            holder.setGone(R.id.rv_tag,true)
        } else {
            holder.setVisible(R.id.rv_tag,true)
            val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            // A new label adapter is created on every bind. rvTag.init receives it together with a
            // horizontal LinearLayoutManager, and then the labels are handed over.
            val labelAdapter = CategoryFragmentListLabelItemAdapter()
            rvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), labelAdapter)
            labelAdapter.setList(item.labelList)
        }
    }

}
