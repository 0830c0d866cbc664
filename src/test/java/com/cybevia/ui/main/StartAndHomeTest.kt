/*
 * Drives the app under Robolectric from its launcher activity to the main screen and through the
 * home tab, checking what is shown against the backend data the tests read through backend.state.
 * Robolectric does not launch started activities, so nextStarted polls the shadow application's
 * queue of started intents and the test builds the next activity from that intent itself. Screens
 * load asynchronously, so each step waits with waitUntil before asserting. The helpers walk view
 * trees: all flattens a tree, while row and itemWith find a column row or a drama item by the text
 * it shows.
 */
package com.cybevia.ui.main

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.ui.drama.DramaDetailActivity
import com.cybevia.ui.fragment.HomeChildFragment
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start (splash to the main screen) and its home tab. */
@RunWith(RobolectricTestRunner::class)
class StartAndHomeTest : AppTest() {
    /**
     * Read through a getter, so each access asks RuntimeEnvironment for the application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theLauncherReachesTheHomeTabWithAGuestTokenForTheDevice() {
        // a device has an id; Robolectric's has none until one is set
        Settings.System.putString(app.contentResolver, Settings.System.ANDROID_ID, "device-t2")
        // The launch intent comes from the package's launcher entry; the !! fails the test at once
        // if there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(TActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(TActivity::class.java, launch).setup().get()
        // nextStarted returns null on timeout, so the next assert then fails on a null class name
        // rather than throwing.
        val next = nextStarted(8000) // the splash waits on its config, then on a token
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)

        // Building the main screen with the splash's intent gives it whatever extras the splash
        // put there.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = homeOf(main)
        waitUntil { texts(home).contains("山居小记") }

        // Pager page 0 is the home tab, so the app opened on home.
        assertEquals(0, main.mDatabind.mainViewpager.currentItem)
        assertTrue(texts(home).containsAll(listOf("本周热播", "长安夜雨", "本周上新", "山居小记")))
        // devices maps a device id to the token issued for it, so a non-null token shows the id
        // set above reached the backend.
        val token = backend.state.devices["device-t2"]
        assertNotNull(token)
        assertEquals(token, CacheUtil.getToken())
        assertTrue(backend.state.sessions.containsKey(token))
        // sessions maps a token to a member id; containsKey true with a null value marks a known
        // guest token, not an unknown one.
        assertNull(backend.state.sessions[token]) // a guest's token, no member behind it
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun aSplashThatCannotReachItsConfigSaysSo() {
        // Set before the splash is built, so its config request goes to this address.
        System.setProperty("cybevia.configUrl", HttpApiService.BASE_URL + "missing.txt") // answered 404
        val splash = Robolectric.buildActivity(TActivity::class.java).setup().get()
        waitUntil { texts(splash).contains("初始化失败") }
        assertTrue(texts(splash).toString(), texts(splash).contains("初始化失败"))
    }

    @Test
    fun theHomeTabListsTheSeedsColumnsAndATapOpensTheDrama() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = homeOf(main)
        waitUntil { texts(home).contains("本周上新") }

        // The outer list holds one row per column; each row lists its dramas in an inner
        // RecyclerView.
        val columns = home.findViewById<RecyclerView>(com.cybevia.R.id.rv_list)
        // row looks only at attached children, so a column scrolled off screen would not be found.
        val hot = row(columns, "本周热播")
        assertTrue(texts(hot).containsAll(listOf("长安夜雨", "星海来信", "雾港谜案")))
        assertFalse(texts(hot).contains("山居小记"))
        val fresh = row(columns, "本周上新")
        assertTrue(texts(fresh).containsAll(listOf("山居小记", "星海来信")))
        assertFalse(texts(fresh).contains("雾港谜案"))

        itemWith(hot, "雾港谜案").performClick()
        val open = nextStarted(2000)
        assertEquals(DramaDetailActivity::class.java.name, open?.component?.className)
        // The drama id travels as a String extra; 雾港谜案 is drama 3.
        assertEquals("3", open!!.getStringExtra("dramaId"))
        val detail = Robolectric.buildActivity(DramaDetailActivity::class.java, open).setup().get()
        waitUntil { texts(detail).contains("雾气笼罩的港口，一位侦探和一只猫。") }
        assertTrue(texts(detail).toString(), texts(detail).contains("雾气笼罩的港口，一位侦探和一只猫。"))
    }

    /** The home tab's content page (the drama columns), as laid out in the main screen. */
    private fun homeOf(main: MainActivity): View {
        // the home tab's pager hangs its pages on the activity
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeChildFragment } }
        // single() fails if the pager holds more than one HomeChildFragment.
        return main.supportFragmentManager.fragments.filterIsInstance<HomeChildFragment>().single().requireView()
    }

    /** The row of [list] whose texts include [title]. */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains(title) }

    /** The list item (a child of an inner RecyclerView) inside [v] that shows [text]. */
    private fun itemWith(v: View, text: String): View {
        // single() requires the text in exactly one TextView under v, so each title must appear
        // once in its row.
        var t: View = all(v).single { it is TextView && it.text.toString() == text }
        // Climbing until the parent is a RecyclerView returns the inner list's item view, the one
        // that takes the click; the text must lie inside a RecyclerView.
        while (t.parent !is RecyclerView) t = t.parent as View
        return t
    }

    /**
     * Depth first, the view itself before its children, down to every leaf.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun nextStarted(timeoutMs: Long): Intent? {
        var found: Intent? = null
        // nextStartedActivity removes the intent from the queue, so also keeps it for the return;
        // found stays null if none appears before the timeout.
        waitUntil(timeoutMs) { shadowOf(app).nextStartedActivity?.also { found = it } != null }
        return found
    }
}
