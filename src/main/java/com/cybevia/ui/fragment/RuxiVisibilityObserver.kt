/*
 * Shows the clRuxi view only when the flag equals "1"; any other value hides it with GONE.
 */
package com.cybevia.ui.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

internal  class RuxiVisibilityObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.run {
            mDatabind.clRuxi.visibility = if (it == "1") View.VISIBLE else View.GONE
        }
    }
}
