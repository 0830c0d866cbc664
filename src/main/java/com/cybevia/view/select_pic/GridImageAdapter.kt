package com.cybevia.view.select_pic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.cybevia.R

/**
 * The picked pictures/videos of a feedback form, with a trailing "add" cell while fewer than
 * [selectMax] are picked.
 */
class GridImageAdapter(private val context: Context, list: ArrayList<LocalMedia>?) :
    RecyclerView.Adapter<GridImageAdapter.Holder>() {

    val data: ArrayList<LocalMedia> = list ?: ArrayList()
    var selectMax = 9
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun openPicture()
        fun del(v: View, position: Int)
        fun onItemClick(v: View, position: Int)
    }

    fun setOnItemClickListener(l: OnItemClickListener) {
        listener = l
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.fiv)
        val del: ImageView = view.findViewById(R.id.iv_del)
        val duration: TextView = view.findViewById(R.id.tv_duration)
    }

    private fun isAddCell(position: Int) = position == data.size

    override fun getItemCount() = if (data.size < selectMax) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.gv_filter_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (isAddCell(position)) {
            holder.image.setImageResource(android.R.drawable.ic_input_add)
            holder.image.scaleType = ImageView.ScaleType.CENTER
            holder.del.visibility = View.GONE
            holder.duration.visibility = View.GONE
            holder.itemView.setOnClickListener { listener?.openPicture() }
            return
        }
        val media = data[position]
        holder.image.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(media.compressPath ?: media.availablePath).into(holder.image)
        holder.del.visibility = View.VISIBLE
        val video = PictureMimeType.isHasVideo(media.mimeType)
        holder.duration.visibility = if (video) View.VISIBLE else View.GONE
        holder.duration.text = "${media.duration / 1000}\""
        holder.del.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION || pos >= data.size) return@setOnClickListener
            val before = data.size
            listener?.del(v, pos)
            // The caller may hold this same list and have removed the item already.
            if (data.size == before) data.removeAt(pos)
            notifyItemRemoved(pos)
            notifyItemRangeChanged(pos, data.size + 1 - pos)
        }
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION && pos < data.size) listener?.onItemClick(v, pos)
        }
    }
}
