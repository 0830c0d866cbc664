/*
 * Hands each image string to GlideUtils.loadImageRound, drawing into the WelfareFragment's ivVipBg
 * view with 0 and ic_vip_bg as extra arguments.
 */
package com.cybevia.ui.fragment

import com.cybevia.R
import com.cybevia.utils.GlideUtils

private class WelfareImageLoader(private val fragment: WelfareFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        GlideUtils.loadImageRound(fragment.mActivity, fragment.mDatabind.ivVipBg, it, 0, R.mipmap.ic_vip_bg)
    }
}
