/*
 * Swaps a real content view for a placeholder layout in the same parent and back again. init must
 * run first: it inflates the placeholder without attaching it, then tags and records its views.
 * showSkeleton inserts the placeholder where the content sits and starts the pulse through
 * SkeletonAnimator. hideSkeleton cancels the pulse and reveals the content.
 */
package com.cybevia.ui.bot.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Skeleton骨架屏管理器
 * 显示/隐藏骨架屏并切换真实内容
 */
class SkeletonManager {

    private var contentView: View? = null
    private var skeletonView: View? = null
    private val skeletonViews = mutableListOf<View>()

    /**
     * 初始化Skeleton管理器
     * @param contentView 真实内容视图
     * @param skeletonLayoutId Skeleton布局资源ID
     * @param parent 父容器
     */
    fun init(
        contentView: View,
        skeletonLayoutId: Int,
        parent: ViewGroup
    ) {
        this.contentView = contentView

        // 只加载骨架布局，不添加到父容器（由showSkeleton时添加）
        this.skeletonView = LayoutInflater.from(contentView.context)
            .inflate(skeletonLayoutId, parent, false)

        // 收集所有Skeleton子View用于动画
        collectSkeletonViews(skeletonView)
    }

    /**
     * 显示Skeleton骨架屏
     */
    fun showSkeleton() {
        // If the content view is not yet attached to a ViewGroup, nothing is hidden or shown and
        // no animation starts.
        val parentView = (contentView?.parent as? ViewGroup) ?: return

        // 隐藏真实内容
        contentView?.visibility = View.GONE

        // 显示Skeleton视图（如果还未添加则添加）
        if (skeletonView?.parent == null) {
            // Inserting at the content's index puts the placeholder in its slot, and the content
            // moves one position later, for example from 2 to 3.
            val index = parentView.indexOfChild(contentView)
            parentView.addView(skeletonView, index)
        }
        skeletonView?.visibility = View.VISIBLE

        // 启动Shimmer动画
        SkeletonAnimator.startShimmerAnimation(skeletonViews)
    }

    /**
     * 隐藏Skeleton骨架屏，显示真实内容
     */
    fun hideSkeleton() {
        // 取消动画
        SkeletonAnimator.cancelShimmerAnimation(skeletonViews)

        // 隐藏Skeleton，显示真实内容
        skeletonView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
    }

    /**
     * 收集所有Skeleton子View
     */
    private fun collectSkeletonViews(view: View?) {
        // Children with no tag are given "skeleton" and collected. Children with some other tag
        // are not collected, but their descendants still are. The root passed in is never
        // collected when it is a ViewGroup.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // 为没有tag的View设置skeleton tag
                if (child.tag == null) {
                    child.tag = "skeleton"
                    skeletonViews.add(child)
                } else if (child.tag == "skeleton") {
                    skeletonViews.add(child)
                }
                collectSkeletonViews(child)
            }
        } else if (view != null && (view.tag == null || view.tag == "skeleton")) {
            view.tag = "skeleton"
            skeletonViews.add(view)
        }
    }
}
