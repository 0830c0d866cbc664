package com.cybevia.objectbox

import android.content.Context
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.HostBean
import com.cybevia.bean.Music
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import me.hgj.jetpackmvvm.base.appContext

/**
 * The app's local store: server hosts, the play queue, downloads and watch records. Each box is
 * a JSON file under filesDir/objectbox.
 */
object ObjectBox {
    private val gson = Gson()
    private var dir: File? = null

    /** Optional: without it the store lives in the app context's filesDir. */
    fun init(context: Context) {
        dir = File(context.filesDir, "objectbox")
    }

    fun getHostList(): ArrayList<HostBean> = read("host", HostBean::class.java)

    /** One host pair is kept: the splash updates the stored one or makes the first. */
    fun saveOrUpdateHostBean(hostBean: HostBean) = write("host", listOf(hostBean))

    fun queryMusicList(): ArrayList<Music> = read("music", Music::class.java)

    /** The music box holds the play queue, so a save replaces it. */
    fun saveMusicList(list: List<Music>) = write("music", list)

    fun queryDownMusicList(): ArrayList<DownMusicBean> = read("down", DownMusicBean::class.java)

    /** One record per episode (mid): saving again replaces it. */
    fun saveDownMusicList(downMusic: DownMusicBean) = synchronized(this) {
        write("down", queryDownMusicList().filter { it.mid != downMusic.mid } + downMusic)
    }

    fun deleteDownMusic(downMusic: DownMusicBean) = synchronized(this) {
        write("down", queryDownMusicList().filter { it.mid != downMusic.mid })
    }

    fun getWatchList(): ArrayList<WatchDramaBean> = read("watch", WatchDramaBean::class.java)

    /** Also read as a property; renamed on the JVM so it doesn't clash with getWatchList(). */
    val watchList: ArrayList<WatchDramaBean>
        @JvmName("watchListValue") get() = getWatchList()

    /** One record per drama: the player keeps where each drama stopped. */
    fun saveWatch(watch: WatchDramaBean) = synchronized(this) {
        write("watch", getWatchList().filter { it.dramaId != watch.dramaId } + watch)
    }

    fun deleteAllWatch(list: List<WatchDramaBean>) = synchronized(this) {
        write("watch", getWatchList().filter { watch -> list.none { it.dramaId == watch.dramaId } })
    }

    private fun file(box: String): File {
        val folder = dir ?: File(appContext.filesDir, "objectbox").also { dir = it }
        return File(folder, "$box.json")
    }

    private fun <T> read(box: String, type: Class<T>): ArrayList<T> = synchronized(this) {
        val file = file(box)
        if (!file.exists()) return arrayListOf()
        val listType = TypeToken.getParameterized(ArrayList::class.java, type).type
        gson.fromJson<ArrayList<T>>(file.readText(), listType) ?: arrayListOf()
    }

    private fun write(box: String, list: List<Any>) = synchronized(this) {
        val file = file(box)
        file.parentFile?.mkdirs()
        file.writeText(gson.toJson(list))
    }
}
