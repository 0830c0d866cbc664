/*
 * When the Boolean is true, calls getPlayList on the activity's requestHomeModel; false does
 * nothing at all.
 */
package com.cybevia.ui.drama

internal class DramaDetailActivityCreateObserver14Lambda1(
        private val activity: DramaDetailActivity
) : Function1<kotlin.Boolean, Unit> {
    override operator fun invoke(it: kotlin.Boolean) {
            if (it) {
                activity.requestHomeModel.getPlayList()
            }
    }
}
