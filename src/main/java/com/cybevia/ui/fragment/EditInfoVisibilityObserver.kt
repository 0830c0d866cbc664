/*
 * Two observers map a Boolean to the visibility of an edit-info view: true hides it and false
 * shows it. The home version drives ivEditInfo and the MineFragment version drives tvEditInfo.
 */
package com.cybevia.ui.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

/** 为 false 时显示编辑资料图标 */
internal class EditInfoVisibilityObserver(private val fragment: HomeChildFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.mDatabind.ivEditInfo.visibility = if (it) View.GONE else View.VISIBLE
    }
}

// MineFragment's observer of the same name (was EditInfoVisibilityObserver.2.kt).
internal  class EditInfoVisibilityObserverMine(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.run {
            mDatabind.tvEditInfo.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }
}
