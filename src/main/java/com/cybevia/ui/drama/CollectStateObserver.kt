/*
 * Shows the collect state on the activity's collect icon: state 0 selects ic_collect_img and any
 * other value selects ic_collect_img1.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import com.cybevia.bean.StateBean

internal class CollectStateObserver(
    private val activity: DramaSeriesPlay2Activity
) : (StateBean) -> Unit {

    override fun invoke(it: StateBean) {
        it.let {
            activity.mDatabind.ivCollect.setImageResource(if (it.state == 0) R.drawable.ic_collect_img else R.drawable.ic_collect_img1)
        }
    }
}
