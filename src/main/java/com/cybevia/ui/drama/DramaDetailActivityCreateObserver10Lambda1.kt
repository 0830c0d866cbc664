/*
 * Updates the collect icon from a StateBean: state 0 shows ic_btn_collect_img, and any other state
 * shows ic_btn_collect_img1.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import com.cybevia.bean.StateBean

internal class DramaDetailActivityCreateObserver10Lambda1(
        private val activity: DramaDetailActivity
) : Function1<StateBean, Unit> {
    override operator fun invoke(it: StateBean) {
            activity.mDatabind.ivCollect.setImageResource(if (it.state == 0) R.drawable.ic_btn_collect_img else R.drawable.ic_btn_collect_img1)
    }
}
