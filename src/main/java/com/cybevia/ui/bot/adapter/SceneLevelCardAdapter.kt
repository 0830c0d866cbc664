/*
 * Renders one level card per BotLevelListBean and styles it as locked or unlocked by comparing its
 * startValue with chatLevel. MyHolder looks up the card's views once per inflated layout, and
 * onBindViewHolder fills them by position. mData is only read here, so callers that change it must
 * notify the adapter themselves.
 */
package com.cybevia.ui.bot.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.utils.DensityUtil
import com.cybevia.R
import com.cybevia.ui.bot.bean.BotLevelListBean
import com.cybevia.utils.GlideUtils

class SceneLevelCardAdapter(
    val mContext: Context,
    val mData: MutableList<BotLevelListBean>,
    val chatLevel: Int=0
) : RecyclerView.Adapter<SceneLevelCardAdapter.MyHolder>() {
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_image)
        val ivBg: ImageView = itemView.findViewById(R.id.iv_bg)
        val clRoot: ConstraintLayout = itemView.findViewById(R.id.cl_root)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_scene_level_card_layout, parent, false)
        return MyHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val item = mData[position]
        holder.tvTitle.text = item.levelName
        GlideUtils.loadImageRound(
            this.mContext,
            holder.ivIcon,
            item.iconUrl,
            0,
            R.mipmap.chat_level_default_icon
        )
        // Only position 0 gets the fixed opening caption and 16dp of left padding. Every other
        // card shows its startValue threshold and gets only 12dp of right padding. Both branches
        // set the padding, so a reused holder keeps nothing from its previous item.
        if (position==0){
            holder.tvDesc.text="我们从这里开始"
            holder.clRoot.setPadding(DensityUtil.dip2px(mContext,16f),0,DensityUtil.dip2px(mContext,12f),0)
        }else{
            holder.tvDesc.text="${item.startValue}亲密点解锁"
            holder.clRoot.setPadding(0,0,DensityUtil.dip2px(mContext,12f),0)
        }
        // A card is locked when startValue exceeds chatLevel. For example, with chatLevel 30 a
        // level starting at 50 is locked and one starting at 30 is not. Locked cards get the no
        // background, grey text and a zero-saturation filter on the icon. The else branch clears
        // that filter, so a reused holder doesn't stay desaturated.
        if (item.startValue > chatLevel) {
            holder.ivBg.setImageResource(R.mipmap.scene_level_dialog_card_no_bg)
            holder.tvTitle.setTextColor(Color.parseColor("#FFBABABA"))
            holder.tvDesc.setTextColor(Color.parseColor("#FFBABABA"))
            val colorMatrix = ColorMatrix()
            // 设置饱和度为 0（黑白化）
            colorMatrix.setSaturation(0f)
            // 创建颜色过滤器
            val colorFilter = ColorMatrixColorFilter(colorMatrix)
            // 设置颜色过滤器到 ImageView
            holder.ivIcon.colorFilter=colorFilter

        } else {
            holder.ivBg.setImageResource(R.mipmap.scene_level_dialog_card_yes_bg)
            holder.tvTitle.setTextColor(Color.parseColor("#FFBABABA".let { "#ff90045b" }))
            holder.tvDesc.setTextColor(Color.parseColor("#ff90045b"))
            holder.ivIcon.colorFilter=null
        }
    }

}
