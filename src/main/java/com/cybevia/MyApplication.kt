package com.cybevia

import android.app.Application
import com.cybevia.network.websocket.SocketManager
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CrashHandler
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
        // No layout holds a header or footer: every list takes these, so a pull shows what it does.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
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
