package com.cybevia.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.ui.fragment.HomeChildFragment
import com.cybevia.ui.fragment.HomeFragment
import com.cybevia.ui.service.NoticeDetailActivity
import com.cybevia.ui.service.NoticeMainActivity
import com.cybevia.ui.user.UserLoginMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home page's shell: the daily sign-in and the notices behind 消息. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Rule: the home signs a logged-in user in once a day; tapping 签到 again that day is refused. */
    @Test
    fun theHomeSignsTheUserInOnceADayAndASecondSignIsRefused() {
        loginSeedUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the home signs in as it opens and shows the week's sign-in days
        waitUntil { texts(main).contains("已连续签到1天") }
        val today = backend.state.today()
        assertEquals(listOf(today), backend.state.signs["10001"])
        assertEquals(10, backend.state.user("10001")!!["integralAmount"]) // day 1's points
        // the sign popup (other popups of the home's start lie under it): day 1 signed, the rest not yet
        val pop = all(main.window.decorView).single { it is TextView && it.text.toString() == "已连续签到1天" }.parent as View
        assertEquals(listOf("已签到", "第1天", "10", "第2天"), texts(pop).drop(1).take(4))
        assertEquals(1, texts(pop).count { it == "已签到" })
        pop.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil { !texts(main).contains("已连续签到1天") }

        homeOf(main).requireView().findViewById<View>(R.id.tv_sign).performClick()
        waitUntil { toastText() == "$today 您已签到" }
        assertEquals("$today 您已签到", toastText())
        assertEquals(listOf(today), backend.state.signs["10001"])
        assertEquals(10, backend.state.user("10001")!!["integralAmount"])
        assertFalse(texts(main).contains("已连续签到1天"))
    }

    @Test
    fun theHomesMessagesListTheNoticesAndOpeningOneShowsItAndMarksItRead() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        homeOf(main).requireView().findViewById<View>(R.id.iv_msg).performClick()
        val open = nextStarted(2000)
        assertEquals(NoticeMainActivity::class.java.name, open?.component?.className)

        val notices = Robolectric.buildActivity(NoticeMainActivity::class.java, open).setup().get()
        waitUntil { texts(notices.mDatabind.rvList).contains("《星海来信》更新") }
        assertTrue(texts(notices).toString(), texts(notices.mDatabind.rvList).containsAll(listOf("欢迎来到听剧", "新用户福利", "《星海来信》更新", "追更提醒")))

        itemWith(notices.mDatabind.rvList, "《星海来信》更新").performClick()
        val detailIntent = nextStarted(2000)
        assertEquals(NoticeDetailActivity::class.java.name, detailIntent?.component?.className)
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, detailIntent).setup().get()
        waitUntil { texts(detail).contains("第4集已上线。") }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("《星海来信》更新", "第4集已上线。")))
        val stored = backend.state.list<MutableMap<String, Any?>>("notices").associate { it["noticeId"] to it["isRead"] }
        assertEquals(mapOf(1 to "0", 2 to "true"), stored) // only the opened one is read
    }

    /** 会员到期提醒: asked for at the start and on each login, shown only while the VIP end is within 3 days. */
    @Test
    fun aMembershipEndingSoonIsRemindedAtLogin() {
        val reminder = "您的会员即将到期，续费后可继续畅听会员剧集。"
        loginSeedUser() // no VIP
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { texts(main).contains("已连续签到1天") }
        waitUntil(1000) { reminder in texts(main) }
        assertFalse(reminder in texts(main))

        val tomorrow = java.time.LocalDateTime.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        backend.state.user("10001")!!.putAll(mapOf("validTime" to tomorrow, "memberIdentity" to 2))
        val login = Robolectric.buildActivity(UserLoginMainActivity::class.java).setup()
        login.get().findViewById<View>(R.id.btn_type3).performClick()
        login.get().mDatabind.loginPhone1.setText("13800000000")
        login.get().mDatabind.loginPwd.setText("abc123")
        login.get().mDatabind.loginCheck.performClick()
        login.get().findViewById<View>(R.id.login_submit).performClick()
        waitUntil { login.get().isFinishing }
        login.destroy() // the login screen tells the app on its way out
        waitUntil { reminder in texts(main) }
        val pop = all(main.window.decorView).single { it is TextView && it.text.toString() == reminder }.parent as View
        pop.findViewById<View>(R.id.tv_sure).performClick()
        waitUntil { reminder !in texts(main) }
        assertFalse(reminder in texts(main))
    }

    private fun homeOf(main: MainActivity): HomeFragment {
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeChildFragment } }
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /** The list item of [list] that shows [text]. */
    private fun itemWith(list: RecyclerView, text: String): View {
        var t: View = all(list).single { it is TextView && it.text.toString() == text }
        while (t.parent !== list) t = t.parent as View
        return t
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun nextStarted(timeoutMs: Long): Intent? {
        var found: Intent? = null
        waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { found = it } != null }
        return found
    }

    /** The latest toast's words (plain toasts carry them as text, utilcode's in their own view). */
    private fun toastText(): String? =
        ShadowToast.getLatestToast()?.let { ShadowToast.getTextOfLatestToast() ?: it.view?.let { v -> texts(v).joinToString() } }
}
