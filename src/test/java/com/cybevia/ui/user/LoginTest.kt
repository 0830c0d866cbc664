/*
 * Tests the login flows of UserLoginMainActivity and the register and forget screens under
 * Robolectric against the backend the tests read through backend.state. Each test fills the form
 * through data binding, clicks, waits for the asynchronous result (the screen finishing or a
 * toast), then checks CacheUtil's login state and backend.state.sessions, which maps a token to a
 * member id. Captcha answers and SMS codes are read straight from backend.state.captchas and
 * smsCodes, so the right values can be typed in. passwordForm prepares the password form shared by
 * several tests, and toastText reads the latest toast in either form.
 */
package com.cybevia.ui.user

import android.provider.Settings
import android.view.View
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login screen's three ways in (password, SMS code after the picture captcha, registering) and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    @Test
    fun passwordLoginStoresTheTokenAndClosesTheScreen() {
        // abc123 is the seed account's password, as the forget test confirms on users[0].
        val login = passwordForm("abc123", agree = true)
        login.findViewById<View>(R.id.login_submit).performClick()
        waitUntil { login.isFinishing }

        assertTrue(login.isFinishing)
        assertTrue(CacheUtil.isLogin())
        // Success means the token now cached is a session of the seed member 10001.
        assertEquals("10001", backend.state.sessions[CacheUtil.getToken()])
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessageAndTheScreenStays() {
        val login = passwordForm("abc124", agree = true)
        login.findViewById<View>(R.id.login_submit).performClick()
        // toastText stays null until some toast has been shown, so this waits for the refusal.
        waitUntil { toastText() != null }

        assertEquals("账号或密码错误", toastText())
        assertFalse(login.isFinishing)
        assertFalse(CacheUtil.isLogin())
        // No session of any token may belong to the seed member.
        assertTrue(backend.state.sessions.values.none { it == "10001" })
    }

    @Test
    fun codeLoginAfterTheCaptcha() {
        // a device has an id (the code login sends it); Robolectric's has none until one is set
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.System.ANDROID_ID, "device-t2")
        val login = Robolectric.buildActivity(UserLoginMainActivity::class.java).setup().get()
        val b = login.mDatabind
        waitUntil { b.ivImageCode.drawable != null } // the picture captcha is shown
        assertNotNull(b.ivImageCode.drawable)

        b.loginPhone.setText("13800000000")
        // captchas maps a captcha key to its answer; lastCaptcha is the key of the latest one
        // issued.
        b.etImageCode.setText(backend.state.captchas[backend.state.lastCaptcha]) // what the picture reads
        b.loginGet.performClick()
        // The button text ends in s once the countdown starts; its first value is 60s.
        waitUntil { b.loginGet.text.endsWith("s") }
        assertEquals("60s", b.loginGet.text.toString()) // the send button counts down
        // Disabled during the countdown, so no second code can be asked for.
        assertFalse(b.loginGet.isEnabled)

        b.loginCode.setText(backend.state.smsCodes["13800000000"])
        // Set directly here, while passwordForm clicks it; both leave it checked.
        b.loginCheck.isChecked = true
        b.loginSubmit.performClick()
        waitUntil { login.isFinishing }

        assertTrue(login.isFinishing)
        assertTrue(CacheUtil.isLogin())
        assertEquals("10001", backend.state.sessions[CacheUtil.getToken()])
        // An empty smsCodes shows the used code was removed after login.
        assertTrue(backend.state.smsCodes.isEmpty()) // the code is spent
    }

    @Test
    fun registeringLogsTheNewAccountInAndClosesTheLoginScreenToo() {
        // The controller is kept so the login screen's lifecycle can be driven after the register
        // screen finishes.
        val loginCtl = Robolectric.buildActivity(UserLoginMainActivity::class.java).setup()
        val login = loginCtl.get()
        login.findViewById<View>(R.id.to_register).performClick()
        // Robolectric only queues the started intent; the test reads it and builds the register
        // screen itself.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, next.component!!.className)
        loginCtl.pause().stop() // the register screen now covers it

        val register = Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
        val b = register.mDatabind
        waitUntil { b.ivImageCode.drawable != null }
        b.loginPhone.setText("13900000001")
        b.etImageCode.setText(backend.state.captchas[backend.state.lastCaptcha])
        b.loginGet.performClick()
        // Waits for the backend to hold a code for the new phone before typing it.
        waitUntil { backend.state.smsCodes.containsKey("13900000001") }
        b.loginCode.setText(backend.state.smsCodes["13900000001"])
        b.loginPwd.setText("pass1234")
        b.loginRePwd.setText("pass1234")
        b.loginSubmit.performClick()
        waitUntil { register.isFinishing }
        // The login screen finishes only once resumed, which the next wait checks.
        loginCtl.start().resume() // back to the login screen
        waitUntil { login.isFinishing }

        // single() fails if registering created no account or two with this phone.
        val user = backend.state.users.single { it["phonenumber"] == "13900000001" }
        assertEquals("pass1234", user["password"])
        assertTrue(register.isFinishing)
        assertTrue(CacheUtil.isLogin())
        // The cached token belongs to the newly registered member.
        assertEquals(user["memberId"], backend.state.sessions[CacheUtil.getToken()])
        assertTrue(login.isFinishing)
    }

    /** Rule: 忘记密码 resets with the SMS code: a wrong code is refused, the right one stores the new password, which logs in. */
    @Test
    fun forgetResetsThePasswordWithTheSmsCodeAndTheNewOneLogsIn() {
        Robolectric.buildActivity(UserLoginMainActivity::class.java).setup().get().findViewById<View>(R.id.to_forget).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ForgetActivity::class.java.name, next.component!!.className)
        val forget = Robolectric.buildActivity(ForgetActivity::class.java, next).setup().get()
        val b = forget.mDatabind
        waitUntil { b.ivImageCode.drawable != null }
        b.loginPhone.setText("13800000000")
        b.etImageCode.setText(backend.state.captchas[backend.state.lastCaptcha])
        b.loginGet.performClick()
        waitUntil { backend.state.smsCodes.containsKey("13800000000") }
        val code = backend.state.smsCodes["13800000000"]!!
        b.loginPwd.setText("newpass1")
        b.loginRePwd.setText("newpass1")
        // Picks a six-digit code that surely differs from the real one: 111111 if the real code is
        // 000000, else 000000.
        b.loginCode.setText(if (code == "000000") "111111" else "000000") // a wrong code
        b.loginSubmit.performClick()
        waitUntil { toastText() != null }
        assertEquals("验证码错误", toastText())
        assertFalse(forget.isFinishing)
        // users[0] is the seed account with phone 13800000000, whose password must stay unchanged
        // after the refusal.
        assertEquals("abc123", backend.state.users[0]["password"])

        b.loginCode.setText(code)
        b.loginSubmit.performClick()
        waitUntil { forget.isFinishing }
        assertEquals("newpass1", backend.state.users[0]["password"])
        // A fresh login screen, logging in with the new password.
        val login = passwordForm("newpass1", agree = true)
        login.findViewById<View>(R.id.login_submit).performClick()
        waitUntil { login.isFinishing }
        assertEquals("10001", backend.state.sessions[CacheUtil.getToken()])
    }

    @Test
    fun theUncheckedAgreementBlocksLogin() {
        val login = passwordForm("abc123", agree = false)
        login.findViewById<View>(R.id.login_submit).performClick()
        // Waits a full second, as a refused login gives no state change to wait for.
        waitUntil(1000) { false }

        assertEquals("勾选协议后再进行登录", toastText())
        assertFalse(login.isFinishing)
        assertFalse(CacheUtil.isLogin())
        // No session was created at all.
        assertTrue(backend.state.sessions.isEmpty())
    }

    @Test
    fun aWrongCaptchaSendsNoCode() {
        val login = Robolectric.buildActivity(UserLoginMainActivity::class.java).setup().get()
        val b = login.mDatabind
        waitUntil { b.ivImageCode.drawable != null }
        b.loginPhone.setText("13800000000")
        // The x prefix makes the answer wrong while keeping the real one in it.
        b.etImageCode.setText("x" + backend.state.captchas[backend.state.lastCaptcha])
        b.loginGet.performClick()
        waitUntil { toastText() != null }

        assertEquals("图形验证码错误", toastText())
        assertTrue(backend.state.smsCodes.isEmpty())
        // The unchanged text shows no countdown began.
        assertEquals("发送验证码", b.loginGet.text.toString())
    }

    /** The login screen switched to password mode (its third tab) with the seed user's account filled in. */
    private fun passwordForm(password: String, agree: Boolean): UserLoginMainActivity {
        val login = Robolectric.buildActivity(UserLoginMainActivity::class.java).setup().get()
        // The third tab switches to password mode, checked by the visible password pane below.
        login.findViewById<View>(R.id.btn_type3).performClick()
        assertEquals(View.VISIBLE, login.mDatabind.vPwdType.visibility)
        login.mDatabind.loginPhone1.setText("13800000000")
        login.mDatabind.loginPwd.setText(password)
        // A click toggles the box; the assert then also checks it started unchecked.
        if (agree) login.mDatabind.loginCheck.performClick()
        assertEquals(agree, login.mDatabind.loginCheck.isChecked)
        return login
    }

    /** The latest toast's words (plain toasts carry them as text, utilcode's in their own view). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.let { v -> texts(v).joinToString() } }
}
