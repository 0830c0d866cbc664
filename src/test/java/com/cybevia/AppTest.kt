package com.cybevia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cybevia.network.apiService
import com.cybevia.stub.server.BackendStandIn
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.LoginNavigationUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** A job test: the backend stand-in on this machine, the app pointed at it, helpers to read screens. */
abstract class AppTest {
    protected val backend = BackendStandIn()

    @Before
    fun startBackend() {
        val base = backend.start()
        HttpApiService.BASE_URL = base
        HttpApiService.SOCKET_URL = backend.wsUrl + "/?token=" // as the splash sets it from the config
        System.setProperty("cybevia.configUrl", base + "url.txt")
        System.setProperty("cybevia.menuUrl", base + "config/menu.json")
        LoginNavigationUtil.reset()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Logs the seed user in the way the login screen leaves it. */
    protected fun loginSeedUser() {
        val token = runBlocking {
            apiService.passwordLogin(hashMapOf("account" to "13800000000", "password" to "abc123")).data.token
        }
        CacheUtil.setToken(token)
        CacheUtil.setIsLogin(true)
    }

    /** Runs the main looper until [done] holds (network answers arrive from okhttp's threads). */
    protected fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // advance the main clock too, so that layout passes and delayed posts run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** Every text the activity's window shows. */
    protected fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    protected fun texts(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = if (v is TextView && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
    }
}
