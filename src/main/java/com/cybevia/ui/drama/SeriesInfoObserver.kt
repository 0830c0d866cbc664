/*
 * Applies a loaded episode to the play screen. When the episode carries drama info, the screen
 * loads the cover into both background views, styles the listen-permission badge and requests the
 * drama detail. In every case the episode is then stored on the activity and in the view model's
 * series field.
 */
package com.cybevia.ui.drama

import android.view.View
import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.RadioDramaSeriesBean
import com.cybevia.utils.GlideUtils

internal class SeriesInfoObserver(
    private val activity: DramaSeriesPlay2Activity
) : (RadioDramaSeriesBean) -> Unit {

    override fun invoke(it: RadioDramaSeriesBean) {
        it.let {
            // Without dramaInfoVo, nothing on screen changes and no detail is requested, but the
            // bean is still stored below.
            if (it.dramaInfoVo != null) {
                // ivBg gets bottom-rounded corners of 16 and ivBg1 fully rounded corners of 10,
                // both from the same cover URL.
                GlideUtils.loadBottomImageRound(
                    activity,
                    activity.mDatabind.ivBg,
                    it.dramaInfoVo?.coverImgUrl,
                    16
                )
                GlideUtils.loadImageRound(
                    activity, activity.mDatabind.ivBg1,
                    it.dramaInfoVo?.coverImgUrl,
                    10
                )
                // The badge is hidden only for permission 0, yet the 0 branch still sets its 免费
                // text and gradient.
                activity.mDatabind.tvVip.visibility =
                    if (it.listenPermission != 0) View.VISIBLE else View.GONE
                // Permission 1 gives a VIP badge with a pink gradient and 2 gives an SVIP badge
                // with an orange one. A value outside 0 to 2 leaves the badge visible with its
                // previous text and colors.
                when (it.listenPermission) {
                    1 -> {
                        activity.mDatabind.tvVip.text = "VIP"
                        activity.mDatabind.tvVip.setShaderStartColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_ff4374
                            )
                        )
                        activity.mDatabind.tvVip.setShaderEndColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_ff9db6
                            )
                        )
                    }
                    2 -> {
                        activity.mDatabind.tvVip.text = "SVIP"
                        activity.mDatabind.tvVip.setShaderStartColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_f76d37
                            )
                        )
                        activity.mDatabind.tvVip.setShaderEndColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_ffb69a
                            )
                        )
                    }
                    0 -> {
                        activity.mDatabind.tvVip.text = "免费"
                        activity.mDatabind.tvVip.setShaderStartColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_199efff
                            )
                        )
                        activity.mDatabind.tvVip.setShaderEndColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.color_96d3ff
                            )
                        )
                    }
                }
                // dramaId is force-unwrapped, so an episode that has drama info but no dramaId
                // throws before it is stored.
                activity.requestHomeModel.dramaDetail(it.dramaId!!)
            }
            // DramaInfoObserver later force-unwraps this field in chooseSeriesV2, so it must be
            // set before the drama detail arrives.
            activity.radioDramaSeriesBean = it
            activity.mViewModel.series.set(it)
        }
    }
}
