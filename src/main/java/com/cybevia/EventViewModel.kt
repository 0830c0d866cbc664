package com.cybevia

import com.cybevia.bean.BottomPositionBean
import com.cybevia.bean.DownMusicBean
import com.cybevia.bean.DramaCommentBean
import com.cybevia.bean.Music
import com.cybevia.bean.RadioDramaSeriesBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * App-wide events between screens, the player and the services (one instance, made by
 * MyApplication). observeInActivity/observeInFragment only see events set after they registered.
 */
class EventViewModel : BaseViewModel() {

    // Account
    val loginSuccess = EventLiveData<Boolean>()
    val loginOut = EventLiveData<Boolean>()
    val registerSuccess = EventLiveData<Boolean>()
    val getQQOpenIdEvent = EventLiveData<String>()
    val getWxLoginCodeEvent = EventLiveData<String>()
    val paySuccess = EventLiveData<Boolean>()

    // Main tabs and lists
    val mainBottomPositionEvent = EventLiveData<BottomPositionBean>()
    val mainPositionEvent = EventLiveData<Int>()
    /** Any value: the collect tab is opened. */
    val collectGo = EventLiveData<Boolean>()
    val collectGo1 = EventLiveData<String>()
    /** Index of the listen tab whose records were cleared. */
    val recordClean = EventLiveData<Int>()
    /** Name of the bottom tab tapped again ("my", "listen"). */
    val bottomBarRefreshEvent = EventLiveData<String>()
    val homeChangeDateEvent = EventLiveData<Boolean>()
    val createBotSuccessEvent = EventLiveData<Boolean>()
    /** Problem class of the feedback just added. */
    val addQuestionSuccessEvent = EventLiveData<String>()

    // Free listening time and purchases
    val freeDurationChange = EventLiveData<Int>()
    /** Set with 1 by the mine page and with true by MainActivity.onPause; only its arrival counts. */
    val freeDurationChangeOnPause = EventLiveData<Any>()
    /** Ids of the series just bought. */
    val buyDramaSuccessEvent = EventLiveData<List<String>>()

    // Player
    val dramaPauseEvent = EventLiveData<Boolean>()
    val metaChangedEvent = EventLiveData<Music>()
    val statusChangedEvent = EventLiveData<StatusChangedEvent>()
    val seekbarCompleteEvent = EventLiveData<Boolean>()
    val currentPlaySeriesTitleEvent = EventLiveData<Music>()
    /** The track paused for want of listening rights. */
    val vipPauseEvent = EventLiveData<Music>()
    val commentChange = EventLiveData<DramaCommentBean>()

    // Downloads
    val downDramaStatusEvent = EventLiveData<DownMusicBean>()
    val popupDownDramaStatusEvent = EventLiveData<DownMusicBean>()
    val downDramaFailEvent = EventLiveData<RadioDramaSeriesBean>()
    val downNotificationEvent = EventLiveData<Boolean>()

    // Web socket
    val networkStatusEvent = EventLiveData<Boolean>()
    /** Each text frame the socket receives (JSON, or "hello"). */
    val socketMessageEvent = EventLiveData<String>()
}

/** The player's state: prepared, playing, and how much is buffered (percent). */
class StatusChangedEvent(val isPrepared: Boolean, val isPlaying: Boolean, val percent: Long = 0)

/** Java-style accessor some callers use. */
fun getEventViewModel(): EventViewModel = eventViewModel
