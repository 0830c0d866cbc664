/*
 * Maps an Int to the update badge: only 1 shows it, while values such as 0 or 2 hide it.
 */
package com.cybevia.ui.fragment

import android.view.View

/** 值为 1 时显示更新小红点，否则隐藏 */
internal class RedDotVisibilityObserver(private val fragment: HomeChildFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        fragment.mDatabind.ivUpdateRed.visibility = if (type == 1) View.VISIBLE else View.GONE
    }
}
