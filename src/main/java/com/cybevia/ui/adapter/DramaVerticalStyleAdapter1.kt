/*
 * Binds RadioDramaBean rows for a ranked vertical list with load-more paging, with a smaller cover
 * radius and a position number on each row. Whether the drama has tags decides both whether rv_tag
 * shows and how many synopsis lines are allowed. The first two cover labels are painted into two
 * fixed text views. When the tag list is empty, rv_tag is hidden and keeps its old adapter.
 */
package com.cybevia.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.cybevia.R
import com.cybevia.bean.CoverLabelName
import com.cybevia.bean.RadioDramaBean
import com.cybevia.ext.init
import com.cybevia.utils.GlideUtils

class DramaVerticalStyleAdapter1 :
    BaseQuickAdapter<RadioDramaBean, BaseViewHolder>(R.layout.item_drama_vertical_bd_style), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RadioDramaBean) {
        holder.setText(R.id.item_tv_title, item.name)
        // State is ignored here, and the count always reads "共N集", for example "共12集" for 12
        // episodes.
        holder.setText(R.id.tv_count1,"共"+ item.dramaSeriesTotal+"集")
        holder.setText(R.id.tv_desc, item.synopsis)
        // The shown number is the layout position plus 4, so the row at position 0 reads "4" and
        // the row at position 5 reads "9".
        holder.setText(R.id.item_p, (holder.layoutPosition+4).toString())

        if (item.dramaLabelNameList!!.isNotEmpty()) {
            val dramaRvTag = holder.getView<RecyclerView>(R.id.rv_tag)
            val dramaTagAdapter = DramaTagAdapter()
            dramaRvTag.init(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), dramaTagAdapter,false)
            dramaTagAdapter.setList(item.dramaLabelNameList)
        }
        // rv_tag is hidden for an empty list; a null list has already thrown at the check above.
        holder.setGone(R.id.rv_tag,item.dramaLabelNameList!!.isEmpty())

        // The synopsis gets one line when tags are shown and two lines when rv_tag is gone.
        holder.getView<TextView>(R.id.tv_desc).maxLines = if (item.dramaLabelNameList!!.isNotEmpty()) 1 else 2

        GlideUtils.loadImageRound(context, holder.getView(R.id.item_iv), item.coverImgUrl, 4)
        holder.setGone(R.id.tv_last_update,item.lastUpdate=="")
        holder.setText(R.id.tv_last_update, item.lastUpdate)
        val coverLabelNameList: ArrayList<CoverLabelName>? = item.coverLabelNameList
        // Same two-slot rule as the update list: index 0 goes to tv_free1_id and index 1 to
        // tv_hot_id, and further labels are skipped. tv_hot_id is hidden first, so with a single
        // label it stays gone.
        if (coverLabelNameList != null && coverLabelNameList?.size!! > 0) {
            holder.setGone(R.id.tv_hot_id, true)
            (0 until coverLabelNameList.size).forEach() {
                if (it == 0) {
                    val superFree1 = holder.getView<TextView>(R.id.tv_free1_id)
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
