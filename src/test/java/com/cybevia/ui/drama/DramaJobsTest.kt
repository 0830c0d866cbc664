/*
 * Exercises DramaDetailActivity, plus DramaSeriesNewPlayActivity for posting comments, covering
 * collecting, comments, VIP-locked episodes, bean purchase orders and free unlocks, both as the
 * seed user and as a guest. Each test opens the detail with a dramaId extra and waits for episode
 * titles. It then clicks views and checks the rendered texts together with the backend's collects,
 * comments, orders and unlocked sets. PlayManager's state outlives a single test, so
 * emptyPlayQueue runs both before and after every test. Popups are reached through shown(), which
 * walks the window's decor view, and list rows through row(), which waits until the row's view
 * holder is bound.
 */
package com.cybevia.ui.drama

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.bean.Music
import com.cybevia.musicplayer.PlayManager
import com.cybevia.network.apiService
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.user.UserLoginMainActivity
import com.cybevia.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Drama detail: the drama and its episodes, collect, comments, locked episodes, buying and free unlocks. */
@RunWith(RobolectricTestRunner::class)
class DramaJobsTest : AppTest() {

    @Before
    @After
    fun emptyPlayQueue() {
        // PlayManager is a process-wide object: start (and leave) no queue and nothing playing.
        PlayManager.stop()
        // The saved music list is cleared and PlayManager is handed an empty queue, so no test
        // starts with episodes left over from an earlier one.
        ObjectBox.saveMusicList(emptyList())
        PlayManager.play(0, emptyList<Music>(), "")
        // This flag lives on MainActivity's companion and is therefore shared between tests, so it
        // is reset together with the queue.
        MainActivity.isLoadPlayList = 0
    }

    @Test
    fun detailShowsTheDramaAndCollectToggles() {
        loginSeedUser()
        val detail = openDetail("1")
        waitUntil { texts(detail).contains("第1集 雨夜") }
        // Expects the title, both tags and the first two episode names.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("长安夜雨", "古风", "权谋", "第1集 雨夜", "第2集 旧案")))

        detail.findViewById<View>(R.id.btn_collect).performClick()
        waitUntil { detail.mDatabind.btnCollect.isSelected }
        assertTrue(detail.mDatabind.btnCollect.isSelected)
        // collects maps a user id to a set of drama ids, so one click adds drama "1" for user
        // 10001.
        assertEquals(setOf("1"), backend.state.collects["10001"])

        detail.findViewById<View>(R.id.btn_collect).performClick()
        waitUntil { !detail.mDatabind.btnCollect.isSelected }
        assertFalse(detail.mDatabind.btnCollect.isSelected)
        // The second click removes the drama but keeps the user's entry as an empty set, which is
        // what this comparison expects.
        assertEquals(emptySet<String>(), backend.state.collects["10001"])
    }

    @Test
    fun aCommentPostedOnAnEpisodeIsStoredAndListedOnTheDetail() {
        loginSeedUser()
        val player = Robolectric.buildActivity(DramaSeriesNewPlayActivity::class.java,
            Intent().putExtra("dramaSeriesId", "101").putExtra("history", true)).setup().get()
        waitUntil { texts(player).contains("长安夜雨") }
        player.findViewById<View>(R.id.tv_comment).performClick()
        waitUntil { shown(player, R.id.tv_send).isNotEmpty() }
        shown(player, R.id.et_content).single().let { (it as EditText).setText("雨声真好听") }
        shown(player, R.id.tv_send).single().performClick()
        // 评论（1） is the comment count header, so waiting for it means the post went through and the
        // count was refreshed.
        waitUntil { texts(player).contains("评论（1）") }

        assertTrue(texts(player).toString(), texts(player).containsAll(listOf("雨声真好听", "评论（1）")))
        val stored = backend.state.comments.single()
        // The stored comment must carry its content, the episode id, the drama id and the poster's
        // member id, in that order.
        assertEquals(listOf("雨声真好听", "101", "1", "10001"), listOf(stored["content"], stored["dramaSeriesId"], stored["dramaId"], stored["memberId"]))

        // A fresh detail page for drama 1 must list the comment posted from the player, together
        // with the poster's display name.
        val detail = openDetail("1")
        detail.findViewById<View>(R.id.btn_comment).performClick()
        waitUntil { texts(detail).contains("雨声真好听") }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("雨声真好听", "听友10001")))
    }

    @Test
    fun aLockedVipEpisodeOffersVipAndBuyingItLeavesAnUnpaidOrderAndUnlocksNothing() {
        loginSeedUser()
        backend.state.users[0]["bambooBeanBalance"] = 5000 // enough beans that the buy button orders instead of recharging
        val detail = openDetail("2")
        waitUntil { texts(detail).contains("第3集 回信") }

        // Row 2 is the third episode, series 203, which is VIP-locked, so tapping it shows the VIP
        // prompt instead of playing.
        row(detail.mDatabind.rvSeries, 2).performClick()
        waitUntil { texts(detail).contains("本集为VIP专享") }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("本集为VIP专享", "开通VIP")))
        // A playingId other than "203" shows that the tap did not start the locked episode.
        assertNotEquals("203", PlayManager.playingId)

        shown(detail, R.id.tv_open_zhudou).single().performClick()
        // The purchase popup shows the episode's price of 1000 beans and the 5000-bean balance set
        // above.
        waitUntil { texts(detail).containsAll(listOf("1000竹豆", "余额：5000竹豆")) }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("第3集", "1000竹豆", "余额：5000竹豆")))
        shown(detail, R.id.btn_buy).single().performClick()
        waitUntil { backend.state.orders.isNotEmpty() }

        val order = backend.state.orders.single()
        // The order is created with kind drama, product 203, tradeState "0" and a price of
        // "10.00", which means it exists but is unpaid.
        assertEquals(listOf("drama", "203", "0", "10.00"), listOf(order["kind"], order["productId"], order["tradeState"], order["price"]))
        assertTrue(backend.state.unlocked.values.all { it.isEmpty() })
        // The backend is asked directly, so the episode being locked is checked apart from what
        // the screen shows.
        assertFalse(runBlocking { apiService.dramaSeriesDetail("203") }.data.isAllowPlay)
        waitUntil(1000) { false } // the detail reloads after the order
        // After the reload, row 2 still carries its VIP tag because nothing was unlocked.
        assertTrue(vipTagShown(detail, 2))
    }

    /** Rule: 播放 starts the first episode, also after a locked one was tapped. */
    @Test
    fun playStartsTheFirstEpisodeAfterALockedOneWasTapped() {
        loginSeedUser()
        val detail = openDetail("2")
        waitUntil { texts(detail).contains("第3集 回信") }
        row(detail.mDatabind.rvSeries, 2).performClick()
        waitUntil { texts(detail).contains("本集为VIP专享") }

        detail.findViewById<View>(R.id.btn_play).performClick()
        // btn_play starts the drama's first episode, 201, and ignores the locked row that was
        // tapped before.
        waitUntil { PlayManager.playingId == "201" }
        assertEquals("201", PlayManager.playingId)
    }

    /** Rule: one free unlock chance opens one locked episode; the next unlock is refused with the server's message. */
    @Test
    fun theFreeUnlockChanceOpensOneEpisodeAndTheNextIsRefused() {
        loginSeedUser()
        val detail = openDetail("2")
        waitUntil { texts(detail).contains("第3集 回信") }

        // Row 2 starts out locked, which is what gives the unlock below something to change.
        assertTrue(vipTagShown(detail, 2))
        unlockFromSeriesList(detail, 2)
        waitUntil { !vipTagShown(detail, 2) }
        assertFalse(vipTagShown(detail, 2)) // the detail reloaded with the episode open
        // unlockFrequency falls to 0 after one use, so the seed user had exactly one free chance.
        assertEquals(0, backend.state.users[0]["unlockFrequency"])
        assertEquals(setOf("203"), backend.state.unlocked["10001"])

        // The second attempt, on row 3, is made with no chances left.
        unlockFromSeriesList(detail, 3)
        waitUntil { ShadowToast.getTextOfLatestToast() == "免费解锁次数已用完" }
        assertEquals("免费解锁次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("203"), backend.state.unlocked["10001"])
        // The adapter still marks row 3 as not playable, so the refusal did not update the list.
        assertFalse(detail.dramaSeriesAdapter.data[3].isAllowPlay)
    }

    /** Rule: a guest (the splash's device token) stays on the detail; tapping collect sends them to login and nothing is stored. */
    @Test
    fun aGuestStaysOnTheDetailAndTappingCollectIsSentToLogin() {
        // The token comes from the backend's getToken for a device id, without loginSeedUser, so
        // the page is opened as a guest.
        CacheUtil.setToken(runBlocking { apiService.getToken(hashMapOf("androidId" to "device-g")) }.data.token)
        val detail = openDetail("1")
        waitUntil { texts(detail).contains("长安夜雨") }
        waitUntil(1000) { false } // the page's own loads (collect state, free time) answer the guest
        // Loading the detail as a guest must not redirect anywhere or close the page.
        assertNull(shadowOf(detail).nextStartedActivity)
        assertFalse(detail.isFinishing)

        detail.findViewById<View>(R.id.btn_collect).performClick()
        // The collect click starts login right away, so this is checked without waiting.
        assertEquals(UserLoginMainActivity::class.java.name, shadowOf(detail).nextStartedActivity?.component?.className)
        waitUntil(500) { false }
        // Tapping collect as a guest stores nothing, so no user gains a collects entry.
        assertTrue(backend.state.collects.isEmpty())
        assertFalse(detail.mDatabind.btnCollect.isSelected)
    }

    /** 全部剧集 -> the locked row's VIP tag -> single purchase popup -> 免费解锁. */
    private fun unlockFromSeriesList(detail: DramaDetailActivity, index: Int) {
        // tv_more opens the full episode list popup, and its tv_down_all view being visible shows
        // that the popup is up.
        detail.findViewById<View>(R.id.tv_more).performClick()
        waitUntil { shown(detail, R.id.tv_down_all).isNotEmpty() }
        val list = shown(detail, R.id.rv_list).single() as RecyclerView
        // The popup list binds its rows asynchronously, so the row at index must exist before its
        // tv_down is clicked.
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.tv_down).performClick()
        // The unlock button's text changes to include 剩余 once the remaining free chances have
        // loaded, and clicking before that could act on an empty state.
        waitUntil { shown(detail, R.id.tv_jiesuo).any { (it as TextView).text.contains("剩余") } }
        shown(detail, R.id.tv_jiesuo).single().performClick()
    }

    private fun openDetail(dramaId: String): DramaDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity::class.java).putExtra("dramaId", dramaId)
        return Robolectric.buildActivity(DramaDetailActivity::class.java, intent).setup().get()
    }

    /**
     * The tag is checked through visibility, so INVISIBLE and GONE both count as not shown.
     */
    private fun vipTagShown(detail: DramaDetailActivity, index: Int) =
        row(detail.mDatabind.rvSeries, index).findViewById<View>(R.id.tv_vip_tag).visibility == View.VISIBLE

    private fun row(list: RecyclerView, index: Int): View {
        // This waits until the row is bound, so index must fall inside the range the list lays
        // out.
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The views with [id] the window shows (popups included), outermost first. */
    private fun shown(activity: Activity, id: Int): List<View> = shown(activity.window.decorView, id)

    private fun shown(v: View, id: Int): List<View> {
        // A view that is not VISIBLE cuts off its whole subtree, so a GONE parent with a matching
        // VISIBLE child still yields an empty list.
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = if (v.id == id) listOf(v) else emptyList()
        // The traversal is depth-first and lists a view before its children.
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it), id) } else emptyList()
    }
}
