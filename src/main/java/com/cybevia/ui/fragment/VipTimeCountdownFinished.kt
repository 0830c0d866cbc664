/*
 * A no-argument callback that resets the expiry text to zero and refetches user info, unless the
 * fragment's isUserCanale flag is set.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal class VipTimeCountdownFinished(private val fragment: MineFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        resetVipTime()
    }

    private fun resetVipTime() {
        fragment.run {
            // When isUserCanale is true, neither the text nor the user info changes.
            if (!isUserCanale) {
                if (null != mDatabind) {
                    mDatabind.vipTime.setText("到期时间：00:00")
                }
                requestUserModel.getUserInfo()
            }
        }
    }
}
