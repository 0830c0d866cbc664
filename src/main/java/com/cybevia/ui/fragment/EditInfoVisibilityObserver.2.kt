package com.cybevia.ui.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

internal  class EditInfoVisibilityObserver(private val fragment: MineFragment) : Lambda(1),Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        fragment.run {
            // Inverted: tvEditInfo is visible only when the value is false.
            mDatabind.tvEditInfo.visibility = if (!it) View.VISIBLE else View.GONE
        }
    }
}
