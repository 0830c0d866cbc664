/*
 * Copies the two badge counts from a HomeBadgeBean onto the fragment's two badge views, and shows
 * a count only while the user is logged in.
 */
package com.cybevia.ui.fragment

import android.util.Log
import android.view.View
import com.cybevia.bean.HomeBadgeBean
import com.cybevia.utils.CacheUtil

/** 更新求剧、问答小红点 */
internal class BadgeObserver(private val fragment: HomeChildFragment) : (HomeBadgeBean) -> Unit {
    override fun invoke(it: HomeBadgeBean) {
        // When the user is not logged in, both badges are hidden whatever the counts are.
        if (CacheUtil.isLogin()) {
            Log.e("-----小红点", "${it.problemCount},${it.seekDramaCount}")
            // A count of zero or less hides its badge; a seekDramaCount of 3 shows the badge with
            // the text "3".
            if (it.seekDramaCount > 0) {
                fragment.mDatabind.ivDuboRed.visibility = View.VISIBLE
                fragment.mDatabind.ivDuboRed.text = it.seekDramaCount.toString()
            } else {
                fragment.mDatabind.ivDuboRed.visibility = View.GONE
            }
            if (it.problemCount > 0) {
                fragment.mDatabind.ivQuestionRed.visibility = View.VISIBLE
                fragment.mDatabind.ivQuestionRed.text = it.problemCount.toString()
            } else {
                fragment.mDatabind.ivQuestionRed.visibility = View.GONE
            }
        } else {
            fragment.mDatabind.ivQuestionRed.visibility = View.GONE
            fragment.mDatabind.ivDuboRed.visibility = View.GONE
        }
    }
}
