/*
 * After a failed request, clears the global hasDuration flag, resets the expiry text to zero and
 * refetches user info.
 */
package com.cybevia.ui.fragment

import com.cybevia.MyApplication
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.network.AppException

internal class FreeDurationErrorObserver (private val fragment: MineFragment) : Lambda<Unit>(1),Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        MyApplication.hasDuration = false
        // The text is changed only when the binding reference is non-null.
        if (null != fragment.mDatabind) {
            fragment.mDatabind.vipTime.setText("到期时间：00:00")
        }
        fragment.requestUserModel.getUserInfo()
    }
}
