/*
 * Feeds a RecyclerView a fixed number of placeholder rows, three by default, each inflated from
 * one layout id. Every bound row starts its SkeletonViewHolder's pulsing alpha animation. The
 * animation is cancelled when the row leaves the window.
 */
package com.cybevia.ui.bot.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Skeleton适配器
 */
class SkeletonAdapter(
    private val skeletonLayoutId: Int,
    private val itemCount: Int = 3  // 默认显示3个Skeleton item
) : RecyclerView.Adapter<SkeletonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(skeletonLayoutId, parent, false)
        return SkeletonViewHolder(view)
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        // 启动Shimmer流光动画
        holder.startShimmerAnimation()
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Cancelling here restores full alpha and clears the stored animator, so detached rows stop
     * animating.
     */
    override fun onViewDetachedFromWindow(holder: SkeletonViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 停止动画
        holder.cancelShimmerAnimation()
    }
}
