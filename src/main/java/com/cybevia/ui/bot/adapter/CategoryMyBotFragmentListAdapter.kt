/*
 * Binds the user's own bot entries into cards with a name, a description, a connection count, an
 * avatar, a background image of fixed height and optional label chips. The init block registers
 * cl_bot_info for child clicks, and LoadMoreModule enables the library's load-more paging. Apart
 * from the count and the click registration, binding follows the same steps as the general
 * category list.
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

class CategoryMyBotFragmentListAdapter :
    BaseQuickAdapter<BotListBean, BaseViewHolder>(R.layout.item_category_my_bot_fragment_list_layout),
    LoadMoreModule {
    /**
     * Registering cl_bot_info makes taps on that view go to the adapter's child-click listener as
     * well as any item-click handling.
     */
    init {
        //注册点击事件
        addChildClickViewIds(R.id.cl_bot_info)
    }


    override fun convert(holder: BaseViewHolder, item: BotListBean) {
        holder.setText(R.id.tv_desc, item.botInfo)
        // The count is converted to a String. Passed as an Int, it would match the setText
        // overload that reads its argument as a string resource id.
        holder.setText(R.id.tv_link_num, item.connectNum.toString())
        holder.setText(R.id.tv_name, item.botName)
        GlideUtils.loadCircleAvatar(context, holder.getView(R.id.iv_avatar), item.avatarUrl)
        val root=holder.getView<ConstraintLayout>(R.id.cl_root)
        // The set is cloned from the root before it is changed, so applying it changes only
        // iv_image's height, which is 275dp in pixels.
        val set=ConstraintSet()
        set.clone(root)
        set.constrainHeight(R.id.iv_image,DensityUtil.dip2px(context,275f))
        set.applyTo(root)


        GlideUtils.loadImageRound(
            context,
            holder.getView(R.id.iv_image),
            item.backgroundUrl,
            12
        )
        // A null labelList hides the tag list. A non-null list, even an empty one, shows it.
        if(item.labelList==null){
            holder.setGone(R.id.rv_tag,true)
        } else {
            holder.setVisible(R.id.rv_tag,true)
            val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            // Each bind creates a new label adapter and attaches it to rvTag with a horizontal
            // layout manager before the labels are set.
            val labelAdapter = CategoryFragmentListLabelItemAdapter()
            rvTag.init(
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
                labelAdapter
            )
            labelAdapter.setList(item.labelList)
        }


    }
}
