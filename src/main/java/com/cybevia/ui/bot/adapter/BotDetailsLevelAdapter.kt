/*
 * Shows a list of levels as rows with a name and an icon, and marks each level locked or unlocked
 * by comparing its startValue with the chatLevel passed to the constructor. MyHolder looks up the
 * two views once for each inflated row. onBindViewHolder reads mData at the row's position and
 * sets the text color, icon filter and start drawable on every bind, so a recycled row never keeps
 * another level's locked look. chatLevel defaults to 0, so if it is not passed, every level with a
 * positive startValue shows as locked.
 */
package com.cybevia.ui.bot.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.R
import com.cybevia.ui.bot.bean.BotLevelListBean
import com.cybevia.utils.GlideUtils

/**
 * 详情页等级列表
 */
class BotDetailsLevelAdapter(val mContext: Context, val mData: MutableList<BotLevelListBean>,val chatLevel:Int=0) :
    RecyclerView.Adapter<BotDetailsLevelAdapter.MyHolder>() {

    inner class MyHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvTitle: TextView =itemView.findViewById(R.id.tv_title)
        val ivIcon: ImageView =itemView.findViewById(R.id.iv_icon)
    }


    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): MyHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.item_bot_details_level_layout,parent,false)
        return MyHolder(view)
    }

    /**
     * Both branches below write the same three properties, so the order of binds on recycled
     * holders does not matter.
     */
    override fun onBindViewHolder(holder: MyHolder,position: Int){
        val bean = mData[position]
        holder.tvTitle.text=bean.levelName
        GlideUtils.loadImageRound(
            mContext,
            holder.ivIcon,
            bean.iconUrl,0,
            R.mipmap.chat_level_default_icon
        )

        // This stays null for unlocked levels, so the call at the end of the method clears any
        // lock icon a recycled row still shows.
        var drawableStart:Drawable?=null
        //未解锁
        if(bean.startValue>chatLevel){
            // This branch runs only when startValue exceeds chatLevel. For example, startValue 5
            // with chatLevel 3 is locked, but startValue 3 with chatLevel 3 is unlocked because
            // the comparison is strict.
            drawableStart=ContextCompat.getDrawable(mContext,R.mipmap.bot_detail_level_lock)
            holder.tvTitle.setTextColor(Color.parseColor("#FF9B5589"))

            val matrix = ColorMatrix()
            // A saturation of 0 removes all color, so a locked level's icon is drawn in grayscale.
            matrix.setSaturation(0f)
            val colorMatrixColorFilter = ColorMatrixColorFilter(matrix)
            holder.ivIcon.colorFilter = colorMatrixColorFilter
        }else{
            holder.tvTitle.setTextColor(Color.parseColor("#FFFF23AB"))
            // Clearing the filter removes the grayscale a recycled locked row may still carry.
            holder.ivIcon.colorFilter = null
        }
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawableStart,null,null,null)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
