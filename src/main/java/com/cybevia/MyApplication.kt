package com.cybevia

import android.app.Application
import com.cybevia.objectbox.ObjectBox
import com.cybevia.utils.CrashHandler
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.appContext

/** The app-wide event hub, made when the app starts. */
val eventViewModel: EventViewModel get() = MyApplication.eventViewModelInstance

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Before anything reads the caches or the database.
        appContext = this
        MMKV.initialize(this)
        ObjectBox.init(this)
        CrashHandler.getCrashHandler().init(this)
        eventViewModelInstance = EventViewModel()
    }

    companion object {
        lateinit var eventViewModelInstance: EventViewModel

        /** Whether the user has free listening time left (or may listen without it). */
        var hasDuration = false

        fun setFreeDuration(freeDuration: Boolean) {
            hasDuration = freeDuration
        }
    }
}
