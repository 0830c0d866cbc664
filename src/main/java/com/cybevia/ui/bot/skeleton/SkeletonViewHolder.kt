/*
 * Holds one placeholder row and the views under its tv_content view that SkeletonAnimator pulses.
 * The adapter calls the start method on bind and the cancel method on detach.
 */
package com.cybevia.ui.bot.skeleton

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybevia.R

/**
 * Skeleton项的ViewHolder
 */
class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // 收集所有Skeleton子View
    private val skeletonViews = mutableListOf<View>()

    /**
     * The inflated layout must contain a view with id tv_content. Only that view and its
     * descendants are collected, so views elsewhere in the row stay still.
     */
    init {
        // 从tv_content开始收集
        val tvContent = itemView.findViewById<View>(R.id.tv_content)
        collectSkeletonViews(tvContent)
    }

    fun startShimmerAnimation() {
        SkeletonAnimator.startShimmerAnimation(skeletonViews)
    }

    fun cancelShimmerAnimation() {
        SkeletonAnimator.cancelShimmerAnimation(skeletonViews)
    }

    /**
     * 递归收集所有Skeleton子View
     */
    private fun collectSkeletonViews(view: View) {
        // Unlike SkeletonManager's walk, a ViewGroup here collects itself too, so a container and
        // its children are dimmed together.
        if (view is ViewGroup) {
            if (view.tag == null) {
                view.tag = "skeleton"
                skeletonViews.add(view)
            } else if (view.tag == "skeleton") {
                skeletonViews.add(view)
            }
            for (i in 0 until view.childCount) {
                // 递归处理子View
                collectSkeletonViews(view.getChildAt(i))
            }
        } else if (view.tag == null || view.tag == "skeleton") {
            view.tag = "skeleton"
            skeletonViews.add(view)
        }
    }
}
