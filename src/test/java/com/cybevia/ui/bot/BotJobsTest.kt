package com.cybevia.ui.bot

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import com.cybevia.ui.bot.activity.CreateBotActivity
import com.cybevia.ui.bot.activity.ImgStyleActivity
import com.cybevia.ui.bot.activity.MyBotDetailsActivity
import com.cybevia.ui.bot.activity.MyBotListActivity
import com.cybevia.ui.bot.activity.RuxiMainActivity
import com.cybevia.ui.bot.activity.SelectModelListActivity
import com.cybevia.ui.bot.activity.SelectVoiceListActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The companion jobs: the hub, my bots and creating a bot. */
@RunWith(RobolectricTestRunner::class)
class BotJobsTest : AppTest() {

    @Test
    fun theHubShowsCategoriesAndTheirBotsAndATapOpensTheChat() {
        loginSeedUser()
        val hub = Robolectric.buildActivity(RuxiMainActivity::class.java).setup().get()
        waitUntil { texts(hub).containsAll(listOf("推荐", "恋人", "同人", "沈砚")) }
        assertTrue(texts(hub).toString(), texts(hub).containsAll(listOf("推荐", "恋人", "同人", "沈砚", "林夏")))

        tapRow(hub.window.decorView, "同人")
        waitUntil { texts(page(hub, 2)).contains("雾港侦探") }
        val shown = texts(page(hub, 2))
        assertTrue(shown.toString(), shown.containsAll(listOf("雾港侦探", "书店猫")) && "沈砚" !in shown)

        tapRow(page(hub, 2), "雾港侦探")
        val chat = shadowOf(hub).nextStartedActivity
        assertEquals(ChatDetailsActivity::class.java.name, chat.component!!.className)
        assertEquals("b3", chat.getStringExtra("botId"))
    }

    @Test
    fun myBotsListsOnlyTheUsersBotsAndOpensTheirDetails() {
        loginSeedUser()
        backend.state.bots.add(LinkedHashMap(backend.state.bot("b2")!!).apply {
            putAll(mapOf("botId" to "mine-1", "botName" to "阿遥", "userId" to "10001", "isOpen" to 0, "welcomeMessage" to "今天想画点什么？"))
        })
        val list = Robolectric.buildActivity(MyBotListActivity::class.java).setup().get()
        waitUntil { texts(page(list, 0)).contains("阿遥") }
        assertTrue(texts(list).toString(), listOf("沈砚", "林夏", "雾港侦探", "书店猫").none { it in texts(list) }) // others' bots

        var info: View = list.window.decorView.withText("阿遥")!!
        while (info.id != R.id.cl_bot_info) info = info.parent as View
        info.performClick()
        val details = shadowOf(list).nextStartedActivity
        assertEquals(MyBotDetailsActivity::class.java.name, details.component!!.className)

        val screen = Robolectric.buildActivity(MyBotDetailsActivity::class.java, details).setup().get()
        waitUntil { texts(screen).contains("阿遥") }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("ID：mine-1", "今天想画点什么？", "已下架")))
    }

    @Test
    fun aFilledFormCreatesTheBotAtTheBackend() {
        loginSeedUser()
        val form = openForm()
        pickPicture(form, R.id.iv_image, 1)
        pickPicture(form, R.id.iv_image_bg, 2)
        fillAndCreate(form)
        val bot = backend.state.bots.last()
        assertEquals(ShadowToast.getTextOfLatestToast(), "阿遥", bot["botName"])
        assertEquals(listOf("10001", "女", "sweet_female", "m2", "住在江南小镇的画师，爱笑。"),
            listOf(bot["userId"], bot["sex"], bot["voice"], bot["modelId"], bot["botInfo"]))
        assertEquals(listOf("温柔"), (bot["labelList"] as List<*>).map { (it as Map<*, *>)["labelName"] })
        assertEquals(backend.state.uploads.keys.toList(), listOf(bot["avatarId"], bot["backgroundId"])) // the two pictures, in their places
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
    }

    /** 生成形象: a cover made from a style and a description comes back to the form and is sent as the avatar. */
    @Test
    fun aCoverGeneratedByStyleBecomesTheBotsAvatar() {
        loginSeedUser()
        val form = openForm()
        pickPicture(form, R.id.iv_image_bg, 1)
        form.mDatabind.tvImgStyle.performClick()
        val request = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(ImgStyleActivity::class.java.name, request.component!!.className)
        val styles = Robolectric.buildActivity(ImgStyleActivity::class.java, request).setup().get()
        waitUntil { texts(styles).contains("动漫") }
        tapRow(styles.window.decorView, "动漫")
        styles.mDatabind.etDesc.setText("银发少年")
        styles.mDatabind.tvCreate.performClick()
        // the task has no images on the first poll; the screen asks again 5 s later
        waitUntil { backend.state.imgTasks.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitUntil { texts(styles).contains("选择形象") }
        val images = backend.state.imgTasks.values.single()["images"] as List<*>
        val grid = styles.window.decorView.findViewById<RecyclerView>(R.id.rv_list)
        grid.getChildAt(1).performClick()
        styles.window.decorView.withText("确定")!!.performClick()
        assertEquals(202, shadowOf(styles).resultCode)
        shadowOf(form).receiveResult(request, shadowOf(styles).resultCode, shadowOf(styles).resultIntent)
        waitUntil { form.mDatabind.ivCover.drawable != null }

        fillAndCreate(form)
        val bot = backend.state.bots.last()
        assertEquals(listOf((images[1] as Map<*, *>)["ossId"], backend.state.uploads.keys.first()), listOf(bot["avatarId"], bot["backgroundId"]))
    }

    private fun openForm(): CreateBotActivity {
        val form = Robolectric.buildActivity(CreateBotActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        waitUntil { texts(form).contains("异性恋") }
        return form
    }

    /** Fills every field but the pictures the way a user does, and taps 创建. */
    private fun fillAndCreate(form: CreateBotActivity) {
        form.mDatabind.etNickname.setText("阿遥")
        tapRow(form.window.decorView, "女")
        tapRow(form.window.decorView, "异性恋")
        answerPicker(form, R.id.cl_voice, SelectVoiceListActivity::class.java, "甜美女声")
        answerPicker(form, R.id.cl_model, SelectModelListActivity::class.java, "深聊")
        form.findViewById<View>(R.id.tv_auto_desc).performClick() // the screen's "generate" fills intro, greeting and persona
        waitUntil { form.mDatabind.etSet.text.isNotEmpty() }
        form.findViewById<View>(R.id.cl_tag).performClick()
        waitUntil { texts(form).contains("温柔") }
        tapRow(form.window.decorView, "温柔")
        form.window.decorView.withText("确定")!!.performClick()

        form.findViewById<View>(R.id.tv_create).performClick()
        waitUntil { form.isFinishing }
    }

    @Test
    fun scrollingToTheEndOfACategoryLoadsItsSecondPage() {
        loginSeedUser()
        val seedBot = backend.state.bot("b1")!!
        (1..25).forEach { n -> backend.state.bots.add(LinkedHashMap(seedBot).apply { put("botId", "p$n"); put("botName", "角色$n") }) }
        val hub = Robolectric.buildActivity(RuxiMainActivity::class.java).setup().get()
        waitUntil { texts(page(hub, 0)).contains("沈砚") }

        // 4 seed bots + 25: page 1 holds 20, the 29th ("角色25") comes only with page 2.
        val grid = page(hub, 0).findViewById<RecyclerView>(R.id.rv_list)
        waitUntil(8000) {
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            texts(grid).contains("角色25")
        }
        assertTrue(texts(grid).toString(), texts(grid).contains("角色25"))
        assertEquals(29 + 1, grid.adapter!!.itemCount) // the rows and the load-more footer, none twice
    }

    /** Rule: a bot list the system recreates (rotation, process death) comes back and still works, in the hub and in my bots. */
    @Test
    fun aRecreatedBotListComesBackAndStillWorks() {
        loginSeedUser()
        backend.state.bots.add(LinkedHashMap(backend.state.bot("b2")!!).apply { putAll(mapOf("botId" to "mine-1", "botName" to "阿遥", "userId" to "10001")) })
        val hub = Robolectric.buildActivity(RuxiMainActivity::class.java).setup()
        waitUntil { texts(hub.get()).contains("同人") }
        tapRow(hub.get().window.decorView, "同人")
        waitUntil { texts(page(hub.get(), 2)).contains("雾港侦探") }
        hub.recreate()
        waitUntil { texts(hub.get()).containsAll(listOf("同人", "沈砚")) }
        tapRow(hub.get().window.decorView, "同人")
        waitUntil { texts(page(hub.get(), 2)).contains("雾港侦探") }
        val shown = texts(page(hub.get(), 2))
        assertTrue(shown.toString(), shown.containsAll(listOf("雾港侦探", "书店猫")) && "沈砚" !in shown)

        val mine = Robolectric.buildActivity(MyBotListActivity::class.java).setup()
        waitUntil { texts(mine.get()).contains("阿遥") }
        mine.recreate()
        waitUntil { texts(mine.get()).contains("阿遥") }
        assertTrue(texts(mine.get()).toString(), texts(mine.get()).contains("阿遥"))
    }

    /** The view of the pager page at [position] (ViewPager2 tags its fragments "f<position>"). */
    private fun page(activity: FragmentActivity, position: Int): View =
        activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    private fun View.withText(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView && this.text.toString() == text -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the list row showing [text], as a finger on it would. */
    private fun tapRow(root: View, text: String) {
        var row = root.withText(text) ?: error("\"$text\" not on screen: ${texts(root)}")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    /** Taps [button] of the form, and the gallery answers with a picture (outside the app). */
    private fun pickPicture(form: Activity, button: Int, uploads: Int) {
        // The picker ignores a tap within 600 ms of its last one (or of the device's start): a person takes longer.
        // Its last tap is a static, so one from an earlier test (on a clock that has since restarted) is forgotten.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.findViewById<View>(button).performClick()
        val file = File.createTempFile("pick", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png")))
        // the "上传图片..." loading closes once the app holds the upload's id
        waitUntil { backend.state.uploads.size == uploads && ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    /** Taps [button], picks the row [choice] on the picker screen it opens, confirms, and hands the answer back. */
    private fun answerPicker(form: Activity, button: Int, picker: Class<out Activity>, choice: String) {
        form.findViewById<View>(button).performClick()
        val request = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(picker.name, request.component!!.className)
        val screen = Robolectric.buildActivity(picker, request).setup().get()
        waitUntil { screen.window.decorView.withText(choice) != null }
        tapRow(screen.window.decorView, choice)
        screen.findViewById<View>(R.id.tv_create.takeIf { picker == SelectVoiceListActivity::class.java } ?: R.id.tv_sure).performClick()
        shadowOf(form).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
