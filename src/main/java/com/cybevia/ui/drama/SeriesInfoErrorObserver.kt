/*
 * On a series-info failure, shows the error message as a short toast and closes the activity.
 */
package com.cybevia.ui.drama

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal class SeriesInfoErrorObserver(private val activity: DramaSeriesPlay2Activity) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
        activity.finish()
    }
}
