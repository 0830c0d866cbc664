// Stands in for the app's websocket server (appConfig's wsUrl, read by SocketManager), which can't be had here:
// okhttp's mockwebserver on 127.0.0.1 upgrades each request; a socket's groupId is the drama played, and the
// members of a group hear who joins it and how many are listening, counted from the sockets open.
package com.cybevia.stub.server

import java.net.InetAddress
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class SocketStandIn(private val stand: BackendStandIn) {
    private val server = MockWebServer()
    /** Open sockets -> the query they came with (token, username, avatar, memberId, groupId), in joining order. */
    private val open = LinkedHashMap<WebSocket, Map<String, String>>()

    /** Returns the wsUrl the app config gives (the app appends "/?token=..."). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // SocketManager reads a 401 on the handshake as a login that is gone
                if (synchronized(stand.state) { !stand.state.sessions.containsKey(url.queryParameter("token")) })
                    return MockResponse().setResponseCode(401)
                return MockResponse().withWebSocketUpgrade(Member(url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "ws://127.0.0.1:${server.port}"
    }

    fun stop() = server.shutdown()

    private inner class Member(val q: Map<String, String>) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("hello")
            synchronized(open) {
                val others = group(q["groupId"]).keys
                open[webSocket] = q
                val join = message("join", q["groupId"]) + mapOf("username" to q["username"], "avatar" to q["avatar"])
                others.forEach { it.send(stand.json(join)) }
                count(q["groupId"])
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            left(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = left(webSocket)
    }

    private fun left(webSocket: WebSocket) {
        synchronized(open) { open.remove(webSocket)?.let { count(it["groupId"]) } }
    }

    private fun group(groupId: String?) = open.filterValues { it["groupId"] == groupId }

    /** SocketMessageBean's online fields: how many sockets the group has, and their avatars. */
    private fun message(type: String, groupId: String?): Map<String, Any?> =
        group(groupId).values.let { mapOf("type" to type, "onlineNum" to it.size, "onlineUsers" to it.map { m -> m["avatar"] }) }

    /** Every member of the group hears the group's count. */
    private fun count(groupId: String?) = stand.json(message("online", groupId)).let { m -> group(groupId).keys.forEach { it.send(m) } }
}
