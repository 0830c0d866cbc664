/*
 * Pulses the alpha of placeholder views and finds the views to pulse. Callers gather a list,
 * either with getSkeletonViews or with their own tree walk. They pass that list to
 * startShimmerAnimation and later pass the same list to cancelShimmerAnimation. Each view keeps
 * its running ValueAnimator in its skeleton_animator_tag slot, which is how the cancel path finds
 * it.
 */
package com.cybevia.ui.bot.skeleton

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.view.children

import com.cybevia.R

/**
 * Skeleton动画管理器
 * 负责Shimmer流光动画效果
 */
object SkeletonAnimator {

    /**
     * 启动Shimmer流光动画
     * @param skeletonViews 需要添加动画的Skeleton子View列表
     */
    fun startShimmerAnimation(skeletonViews: List<View>) {
        skeletonViews.forEach { view ->
            startShimmerForView(view)
        }
    }

    /**
     * 为单个View启动Shimmer动画
     */
    private fun startShimmerForView(view: View) {
        // Alpha goes from 0.3 to 0.8 and back to 0.3 in each 1500 ms cycle, so it peaks at 0.8
        // near 750 ms, and it repeats until cancelled.
        val animator = ValueAnimator.ofFloat(0.3f, 0.8f, 0.3f).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                view.alpha = alpha
            }
        }
        animator.start()
        // 将动画器存入View的tag，便于后续取消
        view.setTag(R.id.skeleton_animator_tag, animator)
    }

    /**
     * 取消所有Shimmer动画
     */
    fun cancelShimmerAnimation(skeletonViews: List<View>) {
        skeletonViews.forEach { view ->
            cancelShimmerForView(view)
        }
    }

    /**
     * 取消单个View的Shimmer动画
     */
    private fun cancelShimmerForView(view: View) {
        // A view that was never started has no animator in the slot, so the safe cast gives null
        // and only the alpha reset and tag clear take effect.
        val animator = view.getTag(R.id.skeleton_animator_tag) as? ValueAnimator
        animator?.cancel()
        view.alpha = 1.0f
        view.setTag(R.id.skeleton_animator_tag, null)
    }

    /**
     * 获取Skeleton布局中的所有可动画子View
     * @param parentView Skeleton布局的根View
     * @return 所有带有 tag="skeleton" 的View列表
     */
    fun getSkeletonViews(parentView: ViewGroup): List<View> {
        val skeletonViews = mutableListOf<View>()
        collectSkeletonViews(parentView, skeletonViews)
        return skeletonViews
    }

    /**
     * 递归收集所有带有skeleton tag的View
     */
    private fun collectSkeletonViews(view: View, skeletonViews: MutableList<View>) {
        // The root and any nested ViewGroup are added when tagged "skeleton" and are always
        // descended into, so both a tagged container and its tagged leaves can end up in the list.
        if (view is ViewGroup) {
            if (view.tag == "skeleton") {
                skeletonViews.add(view)
            }
            view.children.forEach { child ->
                if (child is ViewGroup) {
                    collectSkeletonViews(child, skeletonViews)
                } else if (child.tag == "skeleton") {
                    skeletonViews.add(child)
                }
            }
        } else if (view.tag == "skeleton") {
            skeletonViews.add(view)
        }
    }

    /**
     * 动画时长（毫秒）
     */
    private const val ANIMATION_DURATION = 1500L
}
