/*
 * On a collect failure, resets the activity's collect icon to ic_collect_img and ignores the
 * exception's details.
 */
package com.cybevia.ui.drama

import com.cybevia.R
import me.hgj.jetpackmvvm.network.AppException

internal class CollectErrorObserver(
    private val activity: DramaSeriesPlay2Activity
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        activity.mDatabind.ivCollect.setImageResource(R.drawable.ic_collect_img)
    }
}
