/*
 * Ignores the AdNumBean it receives and just calls the activity's showDurationTips.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.AdNumBean

internal class AdNumHandler(private val activity: DramaSeriesPlay2Activity) : (AdNumBean) -> Unit {
    override fun invoke(it: AdNumBean) {
        activity.showDurationTips()
    }
}
