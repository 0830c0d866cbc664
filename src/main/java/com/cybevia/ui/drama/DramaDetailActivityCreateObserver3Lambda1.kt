/*
 * After a comment deletion, whatever the Boolean value, removes the item at currentPosition,
 * decrements the shown count and resets currentPosition to 0.
 */
package com.cybevia.ui.drama

import android.view.View
import kotlin.text.toIntOrNull

internal class DramaDetailActivityCreateObserver3Lambda1(
        private val activity: DramaDetailActivity
) : Function1<kotlin.Boolean, Unit> {
    override operator fun invoke(it: kotlin.Boolean) {
            activity.commentAdapter.removeAt(activity.currentPosition)
            // Unparseable text counts as 1, so it drops to 0 and the counter hides; "5" becomes 4.
            val count = activity.mDatabind.tvCommentCount.text.toString().toIntOrNull() ?: 1
            val comment = count - 1
            activity.mDatabind.tvCommentCount.text = comment.toString()
            activity.mDatabind.tvCommentCount.visibility = if (comment <= 0) View.GONE else View.VISIBLE
            activity.currentPosition = 0
    }
}
