/*
 * Checks the main screen's bottom tabs: the library tab's collected list and the mine tab's
 * profile and VIP card for the seed user, and a guest being sent to login. tab() finds a bottom
 * tab by its title inside rv_tab, and clicking it switches mainViewpager to that tab's page.
 * Backend collects and user fields are seeded before MainActivity is built, so the first load
 * already sees them. The guest test checks that a login activity is started and that the pager
 * does not move.
 */
package com.cybevia.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.ui.main.MainActivity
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

/** The main screen's library tab (在听) and mine tab (我的), and the login they need. */
@RunWith(RobolectricTestRunner::class)
class MineAndLibraryTest : AppTest() {

    @Test
    fun theLibraryListsTheDramasTheUserCollected() {
        loginSeedUser()
        backend.state.collects["10001"] = linkedSetOf("2", "4") // collected earlier: 星海来信, then 山居小记
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(main, "在听").performClick()
        // The child fragment whose type is 0 is the one read below as the collected list.
        waitUntil { main.supportFragmentManager.fragments.any { it is ListenChildFragment && it.type == 0 } }
        // 在听 is page 3 of the main pager.
        assertEquals(3, main.mDatabind.mainViewpager.currentItem)

        val library = main.supportFragmentManager.fragments.filterIsInstance<ListenFragment>().single().requireView()
        // withText finds the 收藏 label inside the library view by exact text.
        withText(library, "收藏").performClick()
        val collected = main.supportFragmentManager.fragments.filterIsInstance<ListenChildFragment>().single { it.type == 0 }
        waitUntil { texts(collected.requireView()).contains("星海来信") }

        val shown = texts(collected.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("星海来信", "山居小记")))
        assertFalse(shown.contains("长安夜雨"))
        // 山居小记 was collected after 星海来信, so it has to be listed above it.
        assertTrue(shown.indexOf("山居小记") < shown.indexOf("星海来信")) // the latest first
    }

    @Test
    fun theMineTabShowsTheUserAndTheirVip() {
        loginSeedUser()
        // The VIP identity and expiry are put on the user before MainActivity opens, so the mine
        // tab shows the VIP card.
        backend.state.user("10001")!!.putAll(mapOf("memberIdentity" to 2, "validTime" to "2099-12-31 23:59:59"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(main, "我的").performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment } }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitUntil { texts(mine.requireView()).contains("听友10001") }

        assertEquals(4, main.mDatabind.mainViewpager.currentItem)
        val shown = texts(mine.requireView())
        // The phone number is shown masked in the form 138****0000.
        assertTrue(shown.toString(), shown.containsAll(listOf("听友10001", "138****0000", "VIP会员", "VIP会员：2099-12-31 23:59:59 到期")))
        assertFalse(shown.contains("未登录"))
        assertEquals(View.VISIBLE, mine.mDatabind.vipCard.visibility)
        assertEquals(View.GONE, mine.mDatabind.noVipCard.visibility)
    }

    @Test
    fun aGuestTappingTheLibraryIsSentToLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the page's startup loads time to finish before the tab is tapped.
        waitUntil(500) { false }
        tab(main, "在听").performClick()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserLoginMainActivity::class.java.name, next?.component?.className)
        // The pager stays on page 0 because the guest was sent to login instead of being switched
        // to the library.
        assertEquals(0, main.mDatabind.mainViewpager.currentItem)
    }

    /** The bottom tab (in the main screen's tab row) titled [title]. */
    private fun tab(main: MainActivity, title: String): View {
        val row = main.findViewById<RecyclerView>(R.id.rv_tab)
        // single() requires exactly one laid-out tab view whose texts include the title.
        return (0 until row.childCount).map { row.getChildAt(it) }.single { texts(it).contains(title) }
    }

    /**
     * The label must equal the text exactly, and single() fails on no match or on several.
     */
    private fun withText(v: View, text: String): View = all(v).single { it is TextView && it.text.toString() == text }

    /**
     * The walk lists a view before its children and includes views that are not visible, unlike
     * the shown() helpers in the drama tests.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
