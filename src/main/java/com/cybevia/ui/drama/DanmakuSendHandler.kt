/*
 * On a send response, adds the activity's current content as a local danmaku, whatever Boolean the
 * response carries, and toasts the response message when it is non-empty.
 */
package com.cybevia.ui.drama

import com.blankj.utilcode.util.ToastUtils
import com.cybevia.bean.ApiResponse
import com.cybevia.bean.BarrageBean

internal class DanmakuSendHandler(private val activity: DramaSeriesPlay2Activity) : (ApiResponse<Boolean>) -> Unit {
    override fun invoke(it: ApiResponse<Boolean>) {
        if (activity.mDanmakuView != null) {
            // The timeline is currentProgress divided by 1000 and truncated, so 65400 becomes 65.
            activity.addDanmaku(
                false, BarrageBean(
                    content = activity.content,
                    timeline = (activity.currentProgress / 1000).toInt()
                )
            )
        }
        if (it.msg.isNotEmpty()) {
            ToastUtils.showShort(it.msg)
        }
    }
}
