/*
 * Reports the outcome of an ImageSaveUtils save with a short toast. Success shows a fixed message,
 * and failure shows the xpopup_saved_fail string resolved through the activity.
 */
package com.cybevia.ui.drama

import com.blankj.utilcode.util.ToastUtils
import com.cybevia.R
import com.cybevia.utils.ImageSaveUtils

class DramaDetailActivityDownHaiBaoCallback(
    private val activity: DramaDetailActivity
) : ImageSaveUtils.SaveCallBack {
    override fun saveSuccess(path: String) {
        activity.apply {
            ToastUtils.showShort("海报已保存到相册")
        }
    }

    override fun saveFail(path: String) {
        activity.apply {
            ToastUtils.showShort(getString(R.string.xpopup_saved_fail))
        }
    }
}
