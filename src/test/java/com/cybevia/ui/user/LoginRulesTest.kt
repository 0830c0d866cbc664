package com.cybevia.ui.user

import android.view.View
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The password login's refusal: the server's reason reaches the user, and nothing is logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest : AppTest() {

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val login = Robolectric.buildActivity(UserLoginPwdActivity::class.java).setup().get()
        login.mDatabind.loginPhone.setText("13800000000")
        login.mDatabind.loginPwd.setText("abc124")
        login.findViewById<View>(R.id.login_submit).performClick()
        waitUntil { toastText() != null }

        assertEquals("账号或密码错误", toastText())
        assertFalse(login.isFinishing)
        assertFalse(CacheUtil.isLogin())
        assertEquals(0, backend.state.sessions.count { it.value == "10001" })
    }

    /** The latest toast's words; this screen's toasts (utilcode's) carry them in their own view. */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.let { v -> texts(v).joinToString() } }
}
