/*
 * On an AppException, resets the collect icon to ic_btn_collect_img, the same drawable a StateBean
 * with state 0 produces.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import me.hgj.jetpackmvvm.network.AppException

internal class DramaDetailActivityCreateObserver10Lambda2(
        private val activity: DramaDetailActivity
) : Function1<AppException, Unit> {
    override operator fun invoke(it: AppException) {
            activity.mDatabind.ivCollect.setImageResource(R.drawable.ic_btn_collect_img)
    }
}
