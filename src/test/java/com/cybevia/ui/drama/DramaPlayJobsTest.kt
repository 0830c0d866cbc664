/*
 * Drives DramaSeriesNewPlayActivity and the two feedback pages: playing episodes, play records,
 * live listener counts, danmaku, playback speed and feedback submission. Playback runs on
 * Robolectric's ShadowMediaPlayer, so playableEpisodes registers media info for every series
 * before each test, while emptyPlayQueue clears the shared PlayManager state before and after it.
 * openPlayerOn opens a drama's player the way the history list does, taps one episode and waits
 * until PlayManager reports playing. The assertions combine PlayManager, CacheUtil, the rendered
 * texts and the records the backend stored, and one test also joins the backend's WebSocket as a
 * second listener.
 */
package com.cybevia.ui.drama

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.bean.Music
import com.cybevia.musicplayer.PlayManager
import com.cybevia.musicplayer.cache.TActivity
import com.cybevia.objectbox.ObjectBox
import com.cybevia.ui.main.MainActivity
import com.cybevia.ui.other.FeedBackActivity
import com.cybevia.ui.other.QuestionBackActivity
import com.cybevia.ui.wallet.BambooBuyActivity
import com.cybevia.utils.CacheUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The player: playing an episode, its play record, danmaku, speed; and feedback from it. */
@RunWith(RobolectricTestRunner::class)
class DramaPlayJobsTest : AppTest() {

    @Before
    @After
    fun emptyPlayQueue() {
        // PlayManager is a process-wide object: start (and leave) no queue and nothing playing.
        PlayManager.stop()
        // The saved music list is cleared and PlayManager gets an empty queue, so no test inherits
        // an earlier test's episodes.
        ObjectBox.saveMusicList(emptyList())
        PlayManager.play(0, emptyList<Music>(), "")
        MainActivity.isLoadPlayList = 0
    }

    @Before
    fun playableEpisodes() {
        // The shadowed MediaPlayer plays only sources it knows: the stand-in's episode files, ten minutes each.
        for (id in backend.state.series.map { it["dramaSeriesId"] })
            // The source key is built as backend.baseUrl followed by media/<dramaSeriesId>.mp3, so
            // every series in the backend state becomes playable without extra setup.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${backend.baseUrl}media/$id.mp3"), ShadowMediaPlayer.MediaInfo(600_000, 0))
    }

    @Test
    fun tappingAnEpisodePlaysItAndStoresAPlayRecord() {
        loginSeedUser()
        // The collect is seeded before the player opens, so the player shows 已收藏 on its first
        // load.
        backend.state.collects["10001"] = linkedSetOf("1") // collected earlier
        val player = openPlayerOn(1)

        // openPlayerOn(1) opens series "102" and taps row 1, the second episode.
        assertEquals("102", PlayManager.playingId)
        assertEquals("第2集 旧案", PlayManager.getPlayingMusic().name)
        assertTrue(PlayManager.isPlaying())
        val name = row(player.mDatabind.rvSeries, 1).findViewById<TextView>(R.id.tv_name)
        // The playing row is marked with the colour #EE6B70, and the wait allows for the adapter
        // updating after playback has already started.
        waitUntil { name.currentTextColor == Color.parseColor("#EE6B70") }
        assertEquals("第2集 旧案", name.text.toString())
        assertEquals(Color.parseColor("#EE6B70"), name.currentTextColor) // marked as the playing one
        assertTrue(texts(player).toString(), texts(player).containsAll(listOf("长安夜雨", "共3集", "已收藏")))

        waitUntil { backend.state.playRecords.isNotEmpty() }
        val record = backend.state.playRecords.single()
        // The play record is stored for the seed user, drama "1" and series "102".
        assertEquals(listOf("10001", "1", "102"), listOf(record["memberId"], record["dramaId"], record["dramaSeriesId"]))
    }

    @Test
    fun listenersOfTheSameDramaAreCountedAndWelcomed() {
        loginSeedUser()
        val app = RuntimeEnvironment.getApplication()
        // The device id is set before TActivity runs, so the app reads this value when it starts.
        Settings.System.putString(app.contentResolver, Settings.System.ANDROID_ID, "device-p1")
        // TActivity is built from the package's launch intent, so it runs as the app's entry
        // screen before the player is opened.
        Robolectric.buildActivity(TActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitUntil { shadowOf(app).nextStartedActivity != null } // the splash has the config's socket address
        val player = openPlayerOn(0)
        // At this point only this device is listening, so the count is 1.
        waitUntil { player.mDatabind.tvUserNum.text.toString() == "1人\n在听" }
        assertEquals("1人\n在听", player.mDatabind.tvUserNum.text.toString())

        // a second member starts 长安夜雨 (group 1) on another phone
        backend.state.sessions["member-10002-1"] = "10002"
        // groupId=1 must match 长安夜雨's drama id for the second connection to count in the same room
        // as the player.
        val url = backend.wsUrl + "/?token=member-10002-1&username=听友10002&avatar=&memberId=10002&groupId=1"
        // The listener does nothing, and the socket is left open so the second member stays in the
        // room.
        OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {})
        waitUntil { player.mDatabind.tvUserNum.text.toString() == "2人\n在听" }
        assertEquals("2人\n在听", player.mDatabind.tvUserNum.text.toString())
        assertEquals("欢迎 听友10002\n进来一起听，弹幕飞起来~", player.mDatabind.tvWelcome.text.toString())
        // An alpha of 1 means the listeners' avatar area is fully shown.
        assertEquals(1f, player.mDatabind.clUserImage.alpha)
    }

    @Test
    fun aDanmakuSentWhilePlayingIsStored() {
        loginSeedUser()
        val player = openPlayerOn(0)

        player.findViewById<View>(R.id.tv_open_danmu).performClick()
        // btn_send becoming visible shows that the danmaku input popup has opened.
        waitUntil { shown(player, R.id.btn_send).isNotEmpty() }
        (shown(player, R.id.ed_comment).single() as EditText).setText("前方高能")
        shown(player, R.id.btn_send).single().performClick()
        waitUntil { backend.state.barrages.isNotEmpty() }

        val barrage = backend.state.barrages.single()
        // Series "101" is the episode openPlayerOn(0) is playing, so the danmaku is tied to it.
        assertEquals(listOf("101", "前方高能", "10001"), listOf(barrage["dramaSeriesId"], barrage["content"], barrage["memberId"]))
    }

    @Test
    fun theSpeedPopupChangesThePlaybackSpeed() {
        loginSeedUser()
        val player = openPlayerOn(0)
        // The speed is 1.0 before any change is made.
        assertEquals(1.0f, CacheUtil.getSpeed())

        player.findViewById<View>(R.id.iv_beishu).performClick()
        waitUntil { texts(player).contains("x1.25") }
        val list = shown(player, R.id.rv_list).single() as ViewGroup
        (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("x1.25") }.performClick()
        // The chosen speed is read back through CacheUtil, so the click has to save it there.
        waitUntil { CacheUtil.getSpeed() == 1.25f }
        assertEquals(1.25f, CacheUtil.getSpeed())
    }

    @Test
    fun aLockedEpisodeWithTooFewBeansGoesToRechargeAndUnlocksNothing() {
        loginSeedUser()
        // Series "301" belongs to another drama, and its row 1 is an SVIP episode.
        val player = openPlayer("301")
        waitUntil { texts(player).contains("第2集 线索") }
        row(player.mDatabind.rvSeries, 1).performClick() // an SVIP episode: open SVIP, or buy it with beans
        waitUntil { shown(player, R.id.tv_open_zhudou).isNotEmpty() }
        shown(player, R.id.tv_open_zhudou).single().performClick()
        // With too few beans for this episode, the buy button reads 竹豆不足，去充值.
        waitUntil { texts(player).contains("竹豆不足，去充值") }
        shown(player, R.id.btn_buy).single().performClick()

        // Clicking buy starts BambooBuyActivity rather than placing an order.
        assertEquals(BambooBuyActivity::class.java.name, shadowOf(player).nextStartedActivity.component!!.className)
        // Nothing is unlocked, so the free unlock chance has not been used.
        assertTrue(backend.state.unlocked.isEmpty()) // the free unlock is kept
    }

    @Test
    fun feedbackFromThePlayerIsStored() {
        loginSeedUser()
        val player = openPlayer("101")
        waitUntil { texts(player).contains("第1集 雨夜") }
        player.findViewById<View>(R.id.tv_upload_question).performClick()
        // Robolectric hands out each started intent only once, so it is kept here and reused to
        // build FeedBackActivity with the same extras.
        val next = shadowOf(player).nextStartedActivity
        assertEquals(FeedBackActivity::class.java.name, next.component!!.className)

        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, next).setup().get()
        waitUntil { texts(feedback).contains("播放问题") }
        // Row 0 picks the 播放问题 class, which is stored as problemClass "1" and as the title.
        row(feedback.mDatabind.rvList, 0).performClick()
        feedback.mDatabind.etContent.setText("第1集播到一半没声音了")
        feedback.mDatabind.etPhone.setText("13800000000")
        feedback.mDatabind.tvSubmit.performClick()
        // The page finishes after a successful submit, which is the point at which the toast and
        // the stored record are checked.
        waitUntil { feedback.isFinishing }

        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val stored = backend.state.feedbacks.single()
        assertEquals(listOf("10001", "1", "播放问题", "第1集播到一半没声音了", "13800000000"),
            listOf(stored["memberId"], stored["problemClass"], stored["title"], stored["detailContent"], stored["contact"]))
    }

    @Test
    fun feedbackFromTheFeedbackPageIsStoredAndListedOnPullingDown() {
        loginSeedUser()
        val screen = Robolectric.buildActivity(QuestionBackActivity::class.java).setup()
        val page = screen.get()
        // On this page tvSubmit opens the feedback form instead of submitting anything.
        page.mDatabind.tvSubmit.performClick()
        waitUntil { texts(page).contains("播放问题") } // the form, its first class picked
        (shown(page, R.id.et_content).single() as EditText).setText("评论发不出去")
        shown(page, R.id.btn_question_submit).single().performClick()
        waitUntil { backend.state.feedbacks.isNotEmpty() }
        val stored = backend.state.feedbacks.single() // no picture: media type 0; no drama named
        // dramaName is empty because the feedback was not started from a player, and contact is
        // empty because no phone number was entered.
        assertEquals(listOf("10001", "1", "0", "", ""), listOf(stored["memberId"], stored["problemClass"], stored["type"], stored["dramaName"], stored["contact"]))

        // the list learns of it when pulled down by its header
        val refresh = page.findViewById<View>(R.id.refresh); val t = SystemClock.uptimeMillis()
        // Touches down at y 50 and drags to 250 and then 450 before lifting, a 400-pixel downward
        // pull at x 100 meant to take the header past its refresh point.
        listOf(MotionEvent.ACTION_DOWN to 50f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 450f, MotionEvent.ACTION_UP to 450f)
            .forEachIndexed { i, (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, action, 100f, y, 0)) }
        // "Pull Down To Refresh" is the header's text, so it is expected to be shown along with
        // the new feedback.
        val pulled = listOf("Pull Down To Refresh", "评论发不出去")
        waitUntil { texts(page).containsAll(pulled) }
        assertTrue(texts(page).toString(), texts(page).containsAll(pulled))

        // and again when the system recreates the page (rotation, process death)
        val again = screen.recreate().get()
        waitUntil { texts(again).contains("评论发不出去") }
        assertTrue(texts(again).toString(), texts(again).contains("评论发不出去"))
    }

    /** Opens the player on 长安夜雨 as the history list does and taps its [index]th episode; returns once it plays. */
    private fun openPlayerOn(index: Int): DramaSeriesNewPlayActivity {
        // "10${index + 1}" builds the id of one of 长安夜雨's episodes, for example index 1 gives
        // "102".
        val player = openPlayer("10${index + 1}")
        // Waiting for the third episode's title means every row has loaded before one of them is
        // tapped.
        waitUntil { texts(player).contains("第3集 重逢") }
        row(player.mDatabind.rvSeries, index).performClick()
        waitUntil { PlayManager.isPlaying() }
        return player
    }

    private fun openPlayer(dramaSeriesId: String): DramaSeriesNewPlayActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DramaSeriesNewPlayActivity::class.java)
            .putExtra("dramaSeriesId", dramaSeriesId).putExtra("history", true)
        return Robolectric.buildActivity(DramaSeriesNewPlayActivity::class.java, intent).setup().get()
    }

    private fun row(list: RecyclerView, index: Int): View {
        // This waits until the row at index is bound, so index must lie within the range the list
        // lays out.
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun shown(activity: Activity, id: Int): List<View> = shown(activity.window.decorView, id)

    private fun shown(v: View, id: Int): List<View> {
        // A view that is not VISIBLE cuts off its whole subtree, so hidden popups and layouts
        // contribute no views.
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = if (v.id == id) listOf(v) else emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it), id) } else emptyList()
    }
}
