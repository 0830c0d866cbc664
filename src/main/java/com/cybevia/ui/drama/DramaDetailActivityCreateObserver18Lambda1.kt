/*
 * Applies a UserInfoBean: stores afterChangesTime, shows clThreeVip only when isThreeDayUser
 * equals 1, starts or stops its animation to match, then requests threeVipTips.
 */
package com.cybevia.ui.drama

import android.view.View
import com.cybevia.bean.UserInfoBean

internal class DramaDetailActivityCreateObserver18Lambda1(
        private val activity: DramaDetailActivity
) : Function1<UserInfoBean, Unit> {
    override operator fun invoke(it: UserInfoBean) {
            // Null becomes an empty string, so startThreeVipCountdown later receives a non-null
            // value.
            activity.afterChangesTime = it.afterChangesTime ?: ""
            activity.mDatabind.clThreeVip.visibility =
                if (it.isThreeDayUser == 1) View.VISIBLE else View.GONE
            if (activity.mDatabind.clThreeVip.visibility == View.VISIBLE) {
                // Posting runs the animation after the view's current layout pass instead of
                // immediately.
                activity.mDatabind.clThreeVip.post(activity.startThreeVipAnimationRunnable)
            } else {
                activity.stopThreeVipAnimation()
            }
            activity.requestHomeModel.threeVipTips()
    }
}
