/*
 * Applies an updated collect state to the collect icon with the same mapping: state 0 gives
 * ic_collect_img and anything else gives ic_collect_img1.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import com.cybevia.bean.StateBean

internal class CollectStateUpdateObserver(
    private val activity: DramaSeriesPlay2Activity
) : (StateBean) -> Unit {

    override fun invoke(it: StateBean) {
        it.let {
            activity.mDatabind.ivCollect.setImageResource(if (it.state == 0) R.drawable.ic_collect_img else R.drawable.ic_collect_img1)
        }
    }
}
