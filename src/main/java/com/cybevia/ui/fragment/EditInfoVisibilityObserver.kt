package com.cybevia.ui.fragment

import android.view.View

/** 为 false 时显示编辑资料图标 */
private class EditInfoVisibilityObserver(private val fragment: HomeChildFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // The mapping is inverted: true hides the icon.
        fragment.mDatabind.ivEditInfo.visibility = if (it) View.GONE else View.VISIBLE
    }
}
