// Stands in for the app's backend, which can't be had here: its stored data, seeded from stubs/server/seed.json.
package com.cybevia.stub.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

@Suppress("UNCHECKED_CAST")
class StandInState(seed: JsonObject) {
    /** The whole seed as plain maps/lists (config, menu, lists served as they are). */
    val seed = BackendStandIn.plain(seed) as Rec

    val users: MutableList<Rec> = list<Rec>("users")
    val dramas: List<Rec> = list<Rec>("dramas").map { merged("dramaDefaults", it) }
    /** Episodes of every drama, in order; seed rows are [id, name, listenPermission?]. */
    val series: List<Rec> = dramas.flatMap { d ->
        (d.remove("series") as List<List<Any?>>).map { row ->
            val perm = (row.getOrNull(2) ?: d["listenPermission"]) as Int
            linkedMapOf<String, Any?>(
                "dramaSeriesId" to row[0], "mid" to row[0], "dramaId" to d["dramaId"], "name" to row[1], "title" to row[1],
                "synopsis" to d["synopsis"], "coverImgUrl" to d["coverImgUrl"], "coverBig" to d["coverImgUrl"],
                "listenPermission" to perm, "vip" to perm, "price" to (if (perm == 0) "0" else "10"), "collectNum" to "0",
                "url" to "media/${row[0]}.mp3"
            )
        }
    }
    val bots: MutableList<Rec> = list<Rec>("bots").map { merged("botDefaults", it) }.toMutableList()

    /** token -> memberId; null marks a guest (device) token. */
    val sessions = LinkedHashMap<String, String?>()
    /** androidId -> guest token, so one device keeps one token. */
    val devices = LinkedHashMap<String, String>()
    /** Codes sent by requestVerifyCode and captchaEmail, per phone or e-mail address (a test reads smsCodes["13800000000"]). */
    val smsCodes = LinkedHashMap<String, String>()
    /** Graphic captchas of getBitmapCode: uuid -> text the user types; [lastCaptcha] is the newest uuid. */
    val captchas = LinkedHashMap<String, String>()
    var lastCaptcha = ""
    /** memberId -> collected / liked dramaIds, in the order they were added. */
    val collects = LinkedHashMap<String, LinkedHashSet<String>>()
    val likes = LinkedHashMap<String, LinkedHashSet<String>>()
    /** memberId -> dramaSeriesIds unlocked with free unlock chances (give/unlock). */
    val unlocked = LinkedHashMap<String, LinkedHashSet<String>>()
    val unlockedScenes = LinkedHashMap<String, LinkedHashSet<String>>()
    val playRecords = ArrayList<Rec>()
    val playList = ArrayList<Rec>()
    val comments = ArrayList<Rec>()
    val barrages = ArrayList<Rec>()
    val messages = ArrayList<Rec>()
    val roles = LinkedHashMap<String, Rec>()
    val orders = ArrayList<Rec>()
    val feedbacks = ArrayList<Rec>()
    val uploads = LinkedHashMap<String, ByteArray>()
    /** Bot cover tasks of generateImg: taskId -> prompt, style, polls so far, the images once done. */
    val imgTasks = LinkedHashMap<String, Rec>()
    val behaviorLogs = ArrayList<Rec>()
    /** memberId -> days ("yyyy-MM-dd") signed in. */
    val signs = LinkedHashMap<String, MutableList<String>>()
    val coupons: MutableList<Rec> = list<Rec>("coupons")
    val inviteRecords: MutableList<Rec> = list<Rec>("inviteRecords")
    var cdnLine = "1"

    private var seq = 1000
    private val random = Random(7)
    fun nextId(prefix: String = "") = prefix + (++seq)
    fun code(len: Int) = (1..len).joinToString("") { random.nextInt(10).toString() }
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
    fun today(): String = now().take(10)

    /** The member as served now: SVIP (3) lasts until svipValidTime, then the member is VIP (2) while validTime lasts, else plain. */
    fun user(memberId: String?) = users.firstOrNull { it["memberId"] == memberId }?.also {
        if (it["memberIdentity"] == 3 && it["svipValidTime"]?.let { t -> "$t" < now() } == true)
            it["memberIdentity"] = if ((it["validTime"] as? String).orEmpty() > now()) 2 else 0
    }
    fun drama(id: String) = dramas.firstOrNull { it["dramaId"] == id }
    fun episode(id: String) = series.firstOrNull { it["dramaSeriesId"] == id }
    fun bot(id: String) = bots.firstOrNull { it["botId"] == id }
    fun <T> list(key: String): MutableList<T> = (seed[key] as? MutableList<T>) ?: ArrayList()

    private fun merged(defaults: String, it: Rec): Rec = LinkedHashMap(seed[defaults] as Rec).apply { putAll(it) }
}
