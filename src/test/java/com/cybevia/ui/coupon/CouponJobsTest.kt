/*
 * Opens the coupon wallet activity and checks that its first tab, the fragment tagged "f0", lists
 * the seed user's unused coupons and none of the expired ones. Before the texts are read, the list
 * is scrolled to its last row, because a RecyclerView only binds the rows it has laid out.
 */
package com.cybevia.ui.coupon

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The coupon wallet. */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest : AppTest() {

    @Test
    fun theFirstTabShowsTheUsersUnusedCoupons() {
        loginSeedUser()
        val wallet = Robolectric.buildActivity(CouponMainActivity::class.java).setup().get()
        // This is a lambda, so every wait and read fetches the fragment's current view rather than
        // one captured before it existed.
        val unused = { wallet.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        waitUntil { texts(unused()).contains("通用立减") }
        // down to the list's end, so every row it holds has been on screen
        val list = unused().findViewById<RecyclerView>(R.id.rv_list)
        // itemCount - 1 needs a non-empty list, and the wait above guarantees at least one coupon
        // row.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a layout pass

        val shown = texts(unused())
        assertTrue(shown.toString(), shown.containsAll(
            listOf("VIP月卡立减", "￥5.00", "通用立减", "￥2.00", "有效期：2099-12-31 23:59:59")))
        assertFalse(shown.toString(), shown.contains("SVIP体验券")) // expired: the third tab's
        // The three tab titles come from the wallet's own view, not from the first fragment.
        assertTrue(texts(wallet).containsAll(listOf("未使用", "已使用", "已过期")))
    }
}
