/*
 * Copies memberIdentity to the activity and signals freeDurationChange with 1. It sets
 * MyApplication.hasDuration to true only when freeDuration is above zero, so zero or a negative
 * value clears it.
 */
package com.cybevia.ui.drama

import com.cybevia.MyApplication
import com.cybevia.bean.FreeDurationBean
import com.cybevia.eventViewModel

class DramaDetailActivityCreateObserver9Callback(
    private val activity: DramaDetailActivity
) : Function1<FreeDurationBean, Unit> {
    override fun invoke(it: FreeDurationBean) {
        activity.memberIdentity = it.memberIdentity
        eventViewModel.freeDurationChange.value = 1
        MyApplication.hasDuration = it.freeDuration > 0
    }
}
