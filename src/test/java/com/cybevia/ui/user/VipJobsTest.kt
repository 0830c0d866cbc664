package com.cybevia.ui.user

import android.content.Intent
import android.view.View
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.network.apiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buying VIP: products, the best coupon off the price, an order that stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipJobsTest : AppTest() {

    @Test
    fun buyingVipPlacesAnUnpaidOrderAndGrantsNothing() {
        loginSeedUser()
        val buy = Robolectric.buildActivity(VipBuyActivity::class.java, Intent().putExtra("type", "VIP").putExtra("status", "0")).setup().get()
        val vipPage = { buy.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        // the first product is chosen at once and the user's best coupon for it (5.00 off 19.90) applied
        waitUntil { texts(vipPage()).contains("¥14.90") }
        assertTrue(texts(vipPage()).toString(), texts(vipPage()).containsAll(listOf("VIP月卡", "VIP年卡", "VIP月卡立减 -¥5.00", "¥14.90")))

        vipPage().findViewById<View>(R.id.btn_pay).performClick()
        waitUntil { shadowOf(buy).peekNextStartedActivity() != null }
        val order = backend.state.orders.single()
        assertEquals(listOf("p1", "c1", "14.90", "0"), listOf(order["productId"], order["couponId"], order["price"], order["tradeState"]))

        // the pay page opens on that order; paying reaches no channel and the order stays unpaid
        val payIntent = shadowOf(buy).nextStartedActivity
        assertEquals(OrderPayDetailsActivity::class.java.name, payIntent.component!!.className)
        val pay = Robolectric.buildActivity(OrderPayDetailsActivity::class.java, payIntent).setup().get()
        waitUntil { texts(pay).contains("VIP月卡") }
        pay.findViewById<View>(R.id.btn_pay).performClick()
        waitUntil { texts(pay).any { it.contains("未支付") } }
        assertTrue(texts(pay).toString(), texts(pay).containsAll(listOf(order["orderId"], "¥14.90", "待支付")))
        assertEquals("0", backend.state.orders.single()["tradeState"])
        assertEquals(0, runBlocking { apiService.requestUserInfo() }.data.memberIdentity)
    }
}
