/*
 * Runs ChatDetailsActivity under Robolectric against a backend whose state each test seeds first
 * and inspects afterwards. Each test logs in the seed user, opens the chat with a botId extra and
 * waits for the bot's name to render. It then types into etInput, clicks the send view and polls
 * with waitUntil until the asynchronous reply or dialog appears. The assertions check the rendered
 * texts together with the backend's stored messages, balances and orders, so both the screen and
 * the request behind it are covered.
 */
package com.cybevia.ui.bot

import android.content.Intent
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.ui.bot.activity.ChatDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatDetailsTest : AppTest() {

    @Test
    fun aMessageIsSentAndTheBotReplies() {
        loginSeedUser()
        // The botId extra chooses which bot the activity loads, and "b1" is the bot whose name the
        // waits below look for.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity::class.java).putExtra("botId", "b1")
        val chat = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        // Waiting for the bot's name means its details have loaded, so the later send does not
        // race the page's first load.
        waitUntil { texts(chat).any { it.contains("沈砚") } }

        chat.mDatabind.etInput.setText("今晚的月色真好")
        chat.findViewById<android.view.View>(R.id.iv_send_message).performClick()
        // The reply contains the bot's name followed by 记下了, so seeing it means the whole
        // send-and-reply round trip finished.
        waitUntil { texts(chat).any { it.contains("沈砚记下了") } }

        val shown = texts(chat)
        // One rendered text must hold both the quoted user message in “” marks and the reply
        // phrase, which ties the reply to this message.
        assertTrue(shown.toString(), shown.any { it.contains("“今晚的月色真好”") && it.contains("沈砚记下了") })
        // Exactly two stored messages are expected, the user's first and then the assistant's, so
        // a duplicated send or reply would fail here.
        assertEquals(listOf("user", "assistant"), backend.state.messages.map { it["role"] })
        assertEquals("今晚的月色真好", backend.state.messages[0]["content"])
        assertEquals("b1", backend.state.messages[0]["botId"])
    }

    /** Rule: a bot message that is not plain text (msgType 1) still shows in the history, on the text card. */
    @Test
    fun aBotMessageOfAnotherTypeShowsInTheHistory() {
        loginSeedUser()
        // The assistant message is put straight into the backend history before the activity
        // opens, so it can only appear through the history load and not through a send.
        backend.state.messages.add(linkedMapOf("messageId" to "m-img", "botId" to "b1", "sceneId" to "", "subjectId" to "", "userId" to "10001",
            "role" to "assistant", "content" to "月下的河岸", "createTime" to "2026-12-01 20:00:00", "duration" to 0, "audioUrl" to "", "isRead" to 1, "msgType" to 1, "uuid" to ""))
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity::class.java).putExtra("botId", "b1")
        val chat = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        waitUntil { texts(chat).any { it.contains("月下的河岸") } }
        assertTrue(texts(chat).toString(), texts(chat).any { it.contains("月下的河岸") })
    }

    /** Rule: a bot with a price takes that many beans a message; short of them, sending is refused and the recharge dialog shows. */
    @Test
    fun aPricedBotTakesBeansAndWhenShortTheRechargeDialogShows() {
        loginSeedUser()
        backend.state.users[0]["bambooBeanBalance"] = 10 // one message to 书店猫
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity::class.java).putExtra("botId", "b4")
        val chat = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        waitUntil { texts(chat).any { it.contains("书店猫") } }

        chat.mDatabind.etInput.setText("店里有新书吗")
        chat.findViewById<android.view.View>(R.id.iv_send_message).performClick()
        waitUntil { texts(chat).any { it.contains("书店猫记下了") } }
        // A balance of 10 dropping to 0 shows that the b4 bot's per-message price used up the
        // whole balance, so the next send has nothing left to spend.
        assertEquals(0, backend.state.users[0]["bambooBeanBalance"])

        chat.mDatabind.etInput.setText("那我明天再来")
        chat.findViewById<android.view.View>(R.id.iv_send_message).performClick()
        // 竹豆*60 is one of the recharge dialog's bean packs, so seeing it means the dialog opened
        // instead of a second send.
        waitUntil { texts(chat).contains("竹豆*60") }
        assertTrue(texts(chat).toString(), texts(chat).contains("竹豆*60")) // ChatCoinNotEnoughDialog's bean packs
        // Only the first user message was stored, which shows the refused send never reached the
        // backend.
        assertEquals(listOf("店里有新书吗"), backend.state.messages.filter { it["role"] == "user" }.map { it["content"] })
        // The refused send charged nothing, so the balance stays at 0.
        assertEquals(0, backend.state.users[0]["bambooBeanBalance"])
    }

    /** Rule: with no bean packs on offer the recharge dialog still opens, and 立即充值 orders nothing. */
    @Test
    fun theRechargeDialogWithNoBeanPacksOrdersNothing() {
        loginSeedUser() // no beans
        // Emptying bambooList leaves the recharge dialog with no packs to offer.
        backend.state.list<Any>("bambooList").clear()
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity::class.java).putExtra("botId", "b4")
        val chat = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        waitUntil { texts(chat).any { it.contains("书店猫") } }

        chat.mDatabind.etInput.setText("店里有新书吗")
        chat.findViewById<android.view.View>(R.id.iv_send_message).performClick()
        waitUntil { texts(chat).contains("竹豆不足") }
        waitUntil(1000) { false } // the empty pack list arrives
        // The button is looked up from the window's decor view because the dialog's views sit
        // outside the activity's content view.
        chat.window.decorView.findViewById<android.view.View>(R.id.iv_btn_bg).performClick()
        waitUntil(500) { false }
        assertTrue(texts(chat).contains("竹豆不足"))
        // Clicking 立即充值 with no pack available must not create an order.
        assertTrue(backend.state.orders.isEmpty())
    }
}
