/*
 * Stores the tips string, refreshes its text, then starts the countdown with the afterChangesTime
 * saved by the user-info handler.
 */
package com.cybevia.ui.drama

internal class DramaDetailActivityCreateObserver19Lambda1(
        private val activity: DramaDetailActivity
) : Function1<kotlin.String, Unit> {
    override operator fun invoke(it: kotlin.String) {
            activity.threeVipTips = it
            activity.updateThreeVipTipsText()
            activity.startThreeVipCountdown(activity.afterChangesTime)
    }
}
