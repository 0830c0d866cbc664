// Stands in for the app's backend (ApiKtService's server), which can't be had here: an in-process HTTP server on 127.0.0.1.
package com.cybevia.stub.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs an HTTP server on a free loopback port and turns each request into one Call: query string,
 * then a JSON or form body, fill one parameter map, later keys overwriting earlier ones, and the
 * Bearer token comes from Authorization. Routes.find picks the handler, which runs under a lock on
 * the shared StandInState; its result is wrapped as {code,msg,data} unless it is a Raw, and a
 * Refusal becomes an envelope with its code at HTTP 200. start() sets baseUrl and wsUrl and starts
 * the SocketStandIn; stop() shuts both down.
 */
typealias Rec = MutableMap<String, Any?>

/** A refusal the app shows to the user: envelope {"code":code,"msg":msg,"data":null}. */
class Refusal(val code: Int, msg: String) : Exception(msg)

/** A non-envelope answer (config text, menu JSON, media, pay page). */
class Raw(val type: String, val bytes: ByteArray, val status: Int = 200)

/** One request as the handlers see it: query, form and JSON body merged into [p]; path {vars}. */
class Call(
    val stand: BackendStandIn, val method: String, val path: String, val p: Map<String, Any?>,
    val vars: Map<String, String>, val token: String?, val body: ByteArray
) {
    val state get() = stand.state
    fun s(vararg keys: String): String = keys.firstNotNullOfOrNull { p[it]?.toString()?.takeIf { v -> v.isNotEmpty() } } ?: ""
    fun int(key: String, def: Int) = s(key).toIntOrNull() ?: def
    /** The logged-in member, or the 401 the app's TokenOutInterceptor reads. */
    fun member(): Rec = memberOrNull() ?: throw Refusal(401, "请先登录")
    fun memberOrNull(): Rec? = state.sessions[token ?: ""]?.let { id -> state.user(id) }
}

class BackendStandIn(seed: File = File("stubs/server/seed.json")) {
    val state = StandInState(JsonParser.parseString(seed.readText()).asJsonObject)
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private var socket: SocketStandIn? = null

    /** The base URL while running, ending in "/". */
    var baseUrl = ""
        private set

    /** The player's websocket (SocketStandIn) while running, as appConfig's wsUrl gives it. */
    var wsUrl = ""
        private set

    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        s.createContext("/") { handle(it) }
        // Daemon threads, so a test JVM that forgets stop() still exits.
        pool = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.executor = pool
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        socket = SocketStandIn(this).also { wsUrl = it.start() }
        return baseUrl
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        socket?.stop()
        socket = null
    }

    private fun handle(ex: HttpExchange) {
        val (status, type, bytes) = try {
            answer(ex)
        } catch (e: Throwable) {
            e.printStackTrace()
            Triple(500, JSON, envelope(500, "服务器开小差了", null))
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun answer(ex: HttpExchange): Triple<Int, String, ByteArray> {
        val path = ex.requestURI.rawPath.trimStart('/')
        val body = ex.requestBody.readBytes()
        val p = LinkedHashMap<String, Any?>()
        ex.requestURI.rawQuery?.let { p.putAll(form(it)) }
        val ctype = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (body.isNotEmpty() && ctype.contains("json")) {
            (plain(JsonParser.parseString(String(body, Charsets.UTF_8))) as? Map<*, *>)?.forEach { (k, v) -> p[k.toString()] = v }
        } else if (body.isNotEmpty() && ctype.contains("form-urlencoded")) {
            p.putAll(form(String(body, Charsets.UTF_8)))
        }
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val (route, vars) = Routes.find(ex.requestMethod, path)
            ?: return Triple(404, JSON, envelope(404, "接口不存在", null))
        val call = Call(this, ex.requestMethod, path, p, vars, token, body)
        return try {
            val data = synchronized(state) { route(call) }
            if (data is Raw) Triple(data.status, data.type, data.bytes) else Triple(200, JSON, envelope(200, "ok", data))
        } catch (r: Refusal) {
            Triple(200, JSON, envelope(r.code, r.message ?: "", null))
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?) =
        gson.toJson(linkedMapOf("code" to code, "msg" to msg, "data" to data)).toByteArray(Charsets.UTF_8)

    internal fun json(v: Any?) = gson.toJson(v)

    companion object {
        const val JSON = "application/json; charset=utf-8"

        private fun form(s: String) = s.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            URLDecoder.decode(k, "UTF-8") to (if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8"))
        }

        /** Gson tree to plain Kotlin maps/lists; whole numbers stay Int/Long (not Double). */
        fun plain(e: JsonElement?): Any? = when {
            e == null || e.isJsonNull -> null
            e.isJsonObject -> e.asJsonObject.entrySet().associateTo(LinkedHashMap<String, Any?>()) { it.key to plain(it.value) }
            e.isJsonArray -> e.asJsonArray.mapTo(ArrayList()) { plain(it) }
            e.asJsonPrimitive.isBoolean -> e.asBoolean
            e.asJsonPrimitive.isNumber -> e.asString.let { it.toIntOrNull() ?: it.toLongOrNull() ?: it.toDouble() }
            else -> e.asString
        }
    }
}
