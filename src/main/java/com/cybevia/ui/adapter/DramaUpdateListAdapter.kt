/*
 * Binds one RadioDramaBean per row of a drama update list: title, episode summary, synopsis and
 * rounded cover, then a colored status badge, a nested horizontal tag list and up to two cover
 * labels. The badge, the tag list and the cover labels are each set on every branch of their
 * checks, so a recycled row keeps no styling from the drama it showed before. A new
 * DramaTagAdapter is created on every bind where the drama has tags.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.CoverLabelName
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class DramaUpdateListAdapter :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_update_list_layout) {
    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        holder.setText(R.id.tv_count, item.playNum)
        // State "0" means the drama is still updating: with dramaSeriesTotal 12 the text is
        // "更新至12集", and any other state, null included, gives "共12集".
        holder.setText(R.id.tv_count1, if(item.state=="0")   "更新至"+ item.dramaSeriesTotal+'集'  else   "共"+ item.dramaSeriesTotal+'集')
        holder.setText(R.id.tv_desc, item.synopsis)
        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 8)
        // tv_count is first set from playNum, but every branch below overwrites it with a badge
        // word. The branches are checked in order, so a textFlag holding both words gets the "更新"
        // style.
        var superTextView = holder.getView<SuperTextView>(R.id.tv_count)
        // A null textFlag fails both checks and falls through to the green "上新" style.
        if (item.textFlag?.contains("更新") == true) {
            holder.setText(R.id.tv_count, "更新")
            superTextView
                .setTextColor(context.resources.getColor(R.color.color_67bcf6))
            superTextView
                .setSolid(context.resources.getColor(R.color.color_eaf8fe))
        }else if (item.textFlag?.contains("计划") == true) {
            holder.setText(R.id.tv_count, "计划")
            superTextView
                .setTextColor(context.resources.getColor(R.color.color_ffff8c28))
            superTextView
                .setSolid(context.resources.getColor(R.color.color_fffff8eb))
        }else{
            holder.setText(R.id.tv_count, "上新")
            superTextView
                .setTextColor(context.resources.getColor((R.color.color_ff60bb85)))
            superTextView
                .setSolid(context.resources.getColor((R.color.color_ffebffec)));
        }
        // Throws if dramaLabelNameList is null. An empty list clears rv_tag.
        if (item.dramaLabelNameList!!.isNotEmpty()) {
            val dramaRvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            val dramaTagAdapter = DramaTagAdapter()
            dramaRvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), dramaTagAdapter,false)
            dramaTagAdapter.setList(item.dramaLabelNameList)
        } else {
            holder.getView<RecyclerView>(R.id.rv_tag).adapter = null
        }
        // An empty lastUpdate hides the line, but a null one is not equal to "" and leaves it
        // shown.
        holder.setGone(R.id.tv_last_update,item.lastUpdate=="")
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        val coverLabelNameList: ArrayList<CoverLabelName>? = item.coverLabelNameList
        // Only the first two cover labels are used: with three labels, index 0 fills tv_free1_id,
        // index 1 fills tv_hot_id and index 2 is skipped.
        if (coverLabelNameList != null && coverLabelNameList?.size!! > 0) {
            // tv_hot_id is hidden first, so a drama with a single label shows only tv_free1_id.
            holder.setGone(R.id.tv_hot_id,true)
            (0 until coverLabelNameList?.size!!   ).forEach() {
                if (it == 0) {
                    val superFree1 = holder.getView<SuperTextView>(R.id.tv_free1_id)
                    // The cast requires the view background to be a GradientDrawable, and
                    // Color.parseColor throws on a string it cannot parse. A null color keeps
                    // whatever fill the drawable already had.
                    val superFree1Drawable: GradientDrawable =
                        superFree1.background as GradientDrawable
                    if(coverLabelNameList.get(0).color!=null)
                        superFree1Drawable.setColor(Color.parseColor(coverLabelNameList.get(0).color))
                    holder.setGone(R.id.tv_free1_id,false)
                    holder.setText(R.id.tv_free1_id, coverLabelNameList.get(0).labelName)
                }
                if (it == 1) {
                    val superHot = holder.getView<SuperTextView>(R.id.tv_hot_id)
                    val superFree1Drawable: GradientDrawable =
                        superHot.background as GradientDrawable
                    if(coverLabelNameList.get(1).color!=null)
                        superFree1Drawable.setColor(Color.parseColor(coverLabelNameList.get(1).color))
                    holder.setGone(R.id.tv_hot_id,false)
                    holder.setText(R.id.tv_hot_id, coverLabelNameList.get(1).labelName)
                }

            }

        }else{
            holder.setGone(R.id.tv_free1_id,true)
            holder.setGone(R.id.tv_hot_id,true)
        }
    }
}
