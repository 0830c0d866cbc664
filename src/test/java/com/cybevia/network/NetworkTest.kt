package com.cybevia.network

import android.os.Looper
import com.cybevia.stub.server.BackendStandIn
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.LoginNavigationUtil
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's one network client: its token header and its answer to an ended session. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        HttpApiService.BASE_URL = backend.start()
        LoginNavigationUtil.reset() // app-wide: the login screen resets it when it closes
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun tokenHeaderCarriesTheLogin() = runBlocking {
        val login = apiService.passwordLogin(hashMapOf("account" to "13800000000", "password" to "abc123"))
        CacheUtil.setToken(login.data.token)
        val me = apiService.requestUserInfo()
        assertEquals(200, me.code)
        assertEquals("13800000000", me.data.phonenumber)
    }

    @Test
    fun a401InTheBodyEndsTheSession() {
        CacheUtil.setIsLogin(true)
        CacheUtil.setToken("no-such-token")
        val answer = runBlocking { apiService.requestUserInfo() }
        assertEquals(401, answer.code)
        assertEndedAndLoginOpened()
    }

    @Test
    fun anHttp401EndsTheSession() = serving(401, "application/json", "{}") {
        CacheUtil.setIsLogin(true)
        // The failure is swallowed; only its effect on the session is checked.
        runCatching { runBlocking { apiService.requestUserInfo() } }
        assertEndedAndLoginOpened()
    }

    /** Rule: a body that is not JSON (a proxy's error page) reaches the caller as its HTTP error. */
    @Test
    fun anHtmlErrorPageReachesTheCallerAsItsHttpError() = serving(500, "text/html", "<html>err</html>") {
        val failure = runCatching { runBlocking { apiService.requestUserInfo() } }.exceptionOrNull()
        assertEquals(500, (failure as retrofit2.HttpException).code())
    }

    /** Points the app at a server that gives every request this one answer while [check] runs. */
    private fun serving(code: Int, type: String, text: String, check: () -> Unit) {
        // Port 0 takes any free port, and a backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val body = text.toByteArray()
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(code, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Retrofit needs the base URL to end in a slash.
            HttpApiService.BASE_URL = "http://127.0.0.1:${server.address.port}/"
            check()
        } finally {
            // Stops at once, without waiting for open exchanges to finish.
            server.stop(0)
        }
    }

    private fun assertEndedAndLoginOpened() {
        assertFalse(CacheUtil.isLogin())
        // Runs the main-thread work queued by the client, so the start of the login screen is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.cybevia.ui.user.UserLoginMainActivity", started.component!!.className)
    }
}
