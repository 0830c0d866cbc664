/*
 * Logs the received string flag and shows the fragment's banner only when the flag is "1".
 */
package com.cybevia.ui.fragment

import android.view.View
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.util.LogUtils

internal  class BannerVisibilityObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<String, Unit> {
    override fun invoke(it: String) {
        LogUtils.debugInfo("==== 小轮播", it)

        fragment.run {
            // Any other value, including null-free text such as "0", sets GONE so the banner takes
            // no layout space.
            mDatabind.banner.visibility = if (it == "1") View.VISIBLE else View.GONE
        }
    }
}
