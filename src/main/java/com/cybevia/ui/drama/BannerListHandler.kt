/*
 * Turns a list of banner items into the activity's banner carousel. The banner container is shown
 * only when the list has items, and only then is the banner view configured and filled with that
 * list. Clicking a page opens that item's url through StringUtils.toLiuLanQi, unless the url is
 * empty.
 */
package com.cybevia.ui.drama

import android.view.View
import androidx.core.content.ContextCompat
import com.cybevia.R
import com.cybevia.bean.MiniListBean
import com.cybevia.ui.adapter.DramaDetailsBannerImageAdapter
import com.cybevia.utils.StringUtils

internal class BannerListHandler(private val activity: DramaSeriesPlay2Activity) : (ArrayList<MiniListBean>) -> Unit {
    override fun invoke(it: ArrayList<MiniListBean>) {
        // An empty list hides the whole container and skips the setup below, so create is never
        // called with zero pages.
        activity.mDatabind!!.clBanner.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        if (it.isNotEmpty()) {
            // Pages auto-scroll every 5000 ms with a 1200 ms animation. The click listener indexes
            // into the same list passed to create, so a clicked position maps to the matching
            // item.
            activity.mDatabind!!.banner.registerLifecycleObserver(activity.lifecycle)
                .setInterval(5000).setScrollDuration(1200)
                .setPageMargin(activity.resources.getDimensionPixelOffset(R.dimen.dp_16))
                .setPageStyle(0)
                .setAdapter(DramaDetailsBannerImageAdapter())
                .setOnPageClickListener { clickedView, position ->
                    if (it[position].url != "") StringUtils.toLiuLanQi(
                        activity,
                        it[position].url
                    )
                }
                .registerOnPageChangeCallback(BannerPageChangeCallback())
                .setIndicatorSliderColor(
                    ContextCompat.getColor(activity, R.color.color_f9edfd),
                    ContextCompat.getColor(activity, R.color.color_f5caf0)
                )
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSlideMode(2)
                .create(it)
        }
    }
}
