package com.cybevia

import android.app.Application
import com.cybevia.network.websocket.SocketManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CrashHandler
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.appContext

/** The app-wide event hub, made when the app starts. */
val eventViewModel: EventViewModel get() = MyApplication.eventViewModelInstance

/** The player's socket, one for the app; each connect reads SOCKET_URL and the token as they are then. */
fun getWsManager(): SocketManager = MyApplication.wsManagerInstance

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Before anything reads the caches or the database.
        appContext = this
        MMKV.initialize(this)
        ObjectBox.init(this)
        CrashHandler.getCrashHandler().init(this)
        eventViewModelInstance = EventViewModel()
        wsManagerInstance = SocketManager.Builder(this).build()
    }

    companion object {
        lateinit var eventViewModelInstance: EventViewModel
        lateinit var wsManagerInstance: SocketManager

        /** Whether the user has free listening time left (or may listen without it). */
        var hasDuration = false

        fun setFreeDuration(freeDuration: Boolean) {
            hasDuration = freeDuration
        }
    }
}
