package com.cybevia.ui.coupon

import com.cybevia.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The coupon wallet (J18). */
@RunWith(RobolectricTestRunner::class)
class CouponJobsTest : AppTest() {

    @Test
    fun theFirstTabShowsTheUsersUnusedCoupons() {
        loginSeedUser()
        val wallet = Robolectric.buildActivity(CouponMainActivity::class.java).setup().get()
        val unused = { texts(wallet.supportFragmentManager.findFragmentByTag("f0")!!.requireView()) }
        waitUntil { unused().contains("通用立减") }

        val shown = unused()
        assertTrue(shown.toString(), shown.containsAll(
            listOf("VIP月卡立减", "￥5.00", "通用立减", "￥2.00", "有效期：2099-12-31 23:59:59")))
        assertFalse(shown.toString(), shown.contains("SVIP体验券")) // expired: the third tab's
        assertTrue(texts(wallet).containsAll(listOf("未使用", "已使用", "已过期")))
    }
}
