/*
 * Keeps one OkHttp WebSocket open and tracks its state as -1 idle, 0 connecting, 1 open and 2
 * waiting to retry. startConnect goes through buildConnect to initWebSocket, which builds the URL
 * from stored hosts and cached user data and opens the socket. The listener then sets the state
 * and posts connection status and incoming text to the event view model on the main thread. When
 * the socket closes or fails, tryReconnect posts a retry to the main-thread handler 5 seconds
 * later, which runs buildConnect again. stopConnect sets a manual-close flag that blocks these
 * retries.
 */
package com.cybevia.network.websocket

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.blankj.utilcode.util.NetworkUtils
import com.cybevia.getEventViewModel
import com.cybevia.getWsManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.HttpApiService
import com.cybevia.utils.LoginNavigationUtil

import java.net.URLEncoder
import java.util.concurrent.locks.ReentrantLock

import me.hgj.jetpackmvvm.util.LogUtils

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

import org.json.JSONException

class SocketManager(builder: Builder) : IWsManager {
    private var mOkHttpClient: OkHttpClient? = null
    /**
     * Written by initWebSocket and by onOpen on an OkHttp thread, and read from any thread.
     */
    @Volatile private var mWebSocket: WebSocket? = null
    private var mRequest: Request? = null

    /**
     * Counts scheduled retries since the last open or disconnect; reConnectNum reads it.
     */
    private var reconnectCount = 0
    /**
     * Set only by stopConnect and cleared by startConnect; while true, tryReconnect schedules
     * nothing.
     */
    private var isManualClose = false
    // websocket连接状态：-1 未连接，0 连接中，1 已连接，2 等待重连
    private var mCurrentStatus = -1

    private val mLock = ReentrantLock()
    private val RECONNECT_INTERVAL = 5 * 1000  //重连间隔
    private val wsMainHandler = Handler(Looper.getMainLooper())
    /**
     * A single instance, so removeCallbacks in cancelReconnect can remove every pending retry.
     */
    private val reconnectRunnable = Runnable { buildConnect() }


    private var mContext: Context
    private var mUrl: String? = null
    private var groupId: String? = null
    private var isNeedReconnect = true //是否自动重连
    /**
     * Reports the network as down only when the count is a multiple of 10. For example, a failure
     * with the count at 9 is raised to 10 by tryReconnect, so this posts false. Failures at 10
     * through 18 post nothing.
     */
    private fun reConnectNum() {
        if (reconnectCount % 10 == 0) {
            wsMainHandler.post {
                getEventViewModel().networkStatusEvent.value = false
            }
        }
    }


    /**
     * The client may be null here; initWebSocket then creates one.
     */
    init {
        this.mContext = builder.mContext
        this.mUrl = builder.wsUrl
        this.groupId = builder.groupId
        this.isNeedReconnect = builder.needReconnect
        this.mOkHttpClient = builder.mOkHttpClient
    }


    /**
     * Called only from buildConnect after the state is set to 0.
     */
    private fun initWebSocket() {
        if (mOkHttpClient == null) {
            mOkHttpClient =
                OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)  //网络出现问题会重试
                    .build()
        }
        // Uses the first stored host's socket base when any host exists, and the fixed SOCKET_URL
        // otherwise. The token is appended directly.
        val hostList = ObjectBox.getHostList()
        val wsUrl =
            if (hostList.isNotEmpty())
                "${hostList[0].wsBaseUrl}${CacheUtil.getToken()}"
            else
                "${HttpApiService.SOCKET_URL}${CacheUtil.getToken()}"


        // Later parts start with "&", so the base plus the token must already contain a query
        // string. Username and avatar are URL-encoded as UTF-8; memberId and the drama id are
        // appended as they are.
        mRequest = Request.Builder()
            .url("$wsUrl&username=${URLEncoder.encode("${CacheUtil.getUserName()}", "UTF-8")}&avatar=${URLEncoder.encode("${CacheUtil.getAvatar()}", "UTF-8")}&memberId=${CacheUtil.getUserId()}&groupId=${CacheUtil.getDramaId()}")
            .build()
        //flush掉其他地址的连接
        mOkHttpClient!!.dispatcher.cancelAll()
        // The lock only guards the swap of mWebSocket. Cancelling the dispatcher's calls happens
        // before it, outside the lock.
        try {
            mLock.lockInterruptibly()
            try {
                // Kept at once: the socket it replaces (the last drama's group) then closes without a retry.
                mWebSocket = mOkHttpClient!!.newWebSocket(mRequest!!, mWebSocketListener)
            } finally {
                mLock.unlock()
            }
        } catch (e: InterruptedException) {
        }
    }

    override fun getWebSocket(): WebSocket? {
        return mWebSocket
    }

    /**
     * These accessors share this object's monitor with buildConnect, so its read-then-set of the
     * state cannot interleave with them.
     */
    @Synchronized
    override fun isWsConnected(): Boolean {
        return mCurrentStatus == 1
    }

    @Synchronized
    override fun getCurrentStatus(): Int {
        return mCurrentStatus
    }

    @Synchronized
    override fun setCurrentStatus(currentStatus: Int) {
        this.mCurrentStatus = currentStatus
    }


    /**
     * Clears the manual-close flag first, so retries are allowed again after a stopConnect.
     */
    override fun startConnect() {
        isManualClose = false
        buildConnect()
    }

    override fun stopConnect() {
        isManualClose = true
        disconnect()
    }


    /**
     * If reconnecting is turned off or the socket was stopped by hand, it ends at -1 with nothing
     * scheduled.
     */
    private fun tryReconnect() {
        if (!isNeedReconnect or isManualClose) {
            setCurrentStatus(-1)
            return
        }
        if (!NetworkUtils.isConnected()) {
            setCurrentStatus(-1)
        }
        setCurrentStatus(2)
        // The retry runs on the main looper, so buildConnect then runs on the main thread.
        wsMainHandler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL.toLong())
        reconnectCount++
    }

    private fun cancelReconnect() {
        wsMainHandler.removeCallbacks(reconnectRunnable)
        reconnectCount = 0
    }


    private fun connected() {
        cancelReconnect()
    }

    /**
     * Returns at once when the state is already idle, so calling stopConnect twice does nothing.
     */
    private fun disconnect() {
        if (mCurrentStatus == -1) {
            return
        }
        //断开连接，关闭所有连接请求，而不只是市值为这一次的连接请求
        cancelReconnect()
        if (mOkHttpClient != null) {
            mOkHttpClient!!.dispatcher.cancelAll()
        }
        if (mWebSocket != null) {
            // OkHttp's close returns false when the socket is already closing, closed or
            // cancelled.
            val isClosed = mWebSocket!!.close(1000, "normal close")
            if (!isClosed) {
                Log.e("websocket", "服务器连接失败")
            }
        }
        setCurrentStatus(-1)
    }

    /**
     * Only states -1 and 2 open a new socket. A call while connecting or open is ignored, which
     * keeps duplicate connections from piling up. For example, a retry that fires at state 2 sets
     * 0 and then calls initWebSocket.
     */
    @Synchronized
    private fun buildConnect() {
        // The -1 set here goes to the else branch below, so a connection attempt still follows.
        if (!NetworkUtils.isConnected()) {
            setCurrentStatus(-1)
        }
        when (getCurrentStatus()) {
            1 -> {}
            0 -> {}
            else -> {
                setCurrentStatus(0)
                initWebSocket()
            }
        }
    }

    override fun sendMessage(msg: String): Boolean {
        return send(msg)
    }

    override fun sendMessage(byteString: ByteString): Boolean {
        return send(byteString)
    }


    /**
     * Sends only when a socket exists and the state is 1; otherwise it returns false and schedules
     * no retry. Any other message type also returns false.
     */
    private fun send(msg: Any): Boolean {
        var isSend = false
        if (mWebSocket != null && mCurrentStatus == 1) {
            if (msg is String) {
                isSend = mWebSocket!!.send(msg)
            } else if (msg is ByteString) {
                isSend = mWebSocket!!.send(msg)
            }
            //一个请求发送失败。断开WebSocket连接，并重连
            if (!isSend) {
                tryReconnect()
            }
        }
        return isSend
    }

    /**
     * Fluent setters for the values the constructor copies; needReconnect defaults to true.
     */
    class Builder(val mContext: Context) {
        var wsUrl: String? = null
        var groupId: String? = null
        var mOkHttpClient: OkHttpClient? = null
        var needReconnect: Boolean = true

        fun setGroupId_2(groupId1: String?): Builder {
            LogUtils.debugInfo("---groupId1", groupId1)
            this.groupId = groupId1
            return this
        }

        fun wsUrl(url: String?): Builder {
            this.wsUrl = url
            return this
        }


        fun client(httpClient: OkHttpClient?): Builder {
            this.mOkHttpClient = httpClient
            return this
        }

        fun needReconnect(needReconnect: Boolean): Builder {
            this.needReconnect = needReconnect
            return this
        }

        fun build(): SocketManager {
            return SocketManager(this)
        }
    }

    /**
     * OkHttp calls these on its own threads, so updates to the event view model are posted to the
     * main handler.
     */
    private val mWebSocketListener = object : WebSocketListener() {


        // Cancels any pending retry and resets the count before reporting the network as up.
        override fun onOpen(webSocket: WebSocket, response: Response) {
            mWebSocket = webSocket
            setCurrentStatus(1)
            connected()
            Log.e("websocket", "服务器连接成功")
            wsMainHandler.post {
                getEventViewModel().networkStatusEvent.value = true
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.e("websocket", "WsManager-----onMessage:" + text)
            try {
                wsMainHandler.post {
                    // The text is not parsed here; each text frame goes to the message event as it came.
                    getEventViewModel().socketMessageEvent.value = text
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }


        }

        // Binary frames are only logged.
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            super.onMessage(webSocket, bytes)
            Log.e("pong", bytes.toString())
        }


        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Callbacks from any socket other than the current one are dropped, so they neither
            // change the state nor schedule a retry.
            if (webSocket != mWebSocket) return
            //重连
            try {
                tryReconnect()
                Log.e(
                    "websocket",
                    "[" + "onClosing！！！！！！！！！！！！！！！！" + "]"
                )
                reConnectNum()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Has no identity check and schedules no retry. After disconnect has reset the count to 0,
        // this posts the network as down.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e("websocket", "服务器连接已关闭")
            reConnectNum()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket != mWebSocket) return
            try {
                // A 401 response stops the manager returned by getWsManager(), which blocks
                // further retries, and then sends the user to login.
                if (response != null && response.code == 401) {
                    getWsManager().stopConnect()
                    CacheUtil.setIsLogin(false)
                    LoginNavigationUtil.navigateToLogin()
                } else {
                    //重连
                    tryReconnect()
                    reConnectNum()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
