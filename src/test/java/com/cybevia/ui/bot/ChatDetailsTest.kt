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
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatDetailsActivity::class.java).putExtra("botId", "b1")
        val chat = Robolectric.buildActivity(ChatDetailsActivity::class.java, intent).setup().get()
        waitUntil { texts(chat).any { it.contains("沈砚") } }

        chat.mDatabind.etInput.setText("今晚的月色真好")
        chat.findViewById<android.view.View>(R.id.iv_send_message).performClick()
        waitUntil { texts(chat).any { it.contains("沈砚记下了") } }

        val shown = texts(chat)
        assertTrue(shown.toString(), shown.any { it.contains("“今晚的月色真好”") && it.contains("沈砚记下了") })
        assertEquals(listOf("user", "assistant"), backend.state.messages.map { it["role"] })
        assertEquals("今晚的月色真好", backend.state.messages[0]["content"])
        assertEquals("b1", backend.state.messages[0]["botId"])
    }
}
