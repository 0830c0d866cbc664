package com.cybevia.ui.user

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.network.apiService
import com.cybevia.ui.main.MainActivity
import com.cybevia.utils.CacheUtil
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Inviting friends: the user's invite link, and the SVIP days friends' sign-ups gave. */
@RunWith(RobolectricTestRunner::class)
class InviteJobsTest : AppTest() {

    @Test
    fun theInvitePageCopiesTheUsersLinkAndReceivesTheGiftedDays() {
        loginSeedUser()
        // what the home tab (invite_url config) and the mine tab (the user's inviteCode) cache before this page opens
        runBlocking {
            CacheUtil.inviteUrl = apiService.getImg(hashMapOf("configKey" to "invite_url")).data
            CacheUtil.setInviteId(apiService.requestUserInfo().data.inviteCode)
        }
        backend.state.inviteRecords[0]["state"] = 0 // a friend signed up; 3 days not yet received, and 7 from another
        backend.state.inviteRecords.add(linkedMapOf("id" to "i2", "memberId" to "10001", "userName" to "老听友", "avatar" to "",
            "createTime" to "2024-06-05 10:00:00", "vipDays" to 7, "state" to 0))
        val invite = Robolectric.buildActivity(UserInvitePageActivity::class.java).setup().get()
        waitUntil { texts(invite).containsAll(listOf("10天SVIP", "老听友")) }
        assertTrue(texts(invite).toString(), texts(invite).containsAll(listOf("新听友", "+7天SVIP", "每邀请一位好友注册，双方各得3天SVIP")))

        invite.findViewById<View>(R.id.tv_copy_url).performClick()
        val clip = (invite.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("https://invite.example/i?invite_id=K7Q2M9", clip.toString())

        invite.findViewById<View>(R.id.tv_receive).performClick()
        waitUntil { texts(invite).contains("已领取") }
        assertTrue(texts(invite).toString(), texts(invite).containsAll(listOf("0天SVIP", "已领取")))
        assertEquals(listOf(1, 1), backend.state.inviteRecords.map { it["state"] })

        // the days are the user's SVIP time: the mine tab shows the SVIP card until now + 10 days
        val end = backend.state.user("10001")!!["svipValidTime"] as String
        assertTrue(end, end.startsWith(LocalDate.now().plusDays(10).toString()))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<RecyclerView>(R.id.rv_tab)
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.single { texts(it).contains("我的") }.performClick()
        waitUntil { texts(main).contains("SVIP会员：$end 到期") }
        assertTrue(texts(main).toString(), texts(main).contains("SVIP会员：$end 到期"))
    }
}
