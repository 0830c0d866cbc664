package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * 播放线路: tells the main screen when the server's chosen line differs from the one it knew, so
 * the saved tracks' addresses get refreshed.
 */
class RequestCdnModel : BaseViewModel() {

    val changeCdnResult = MutableLiveData<Boolean>()

    fun getCdnList() {
        request({ requestCdnList() }, { list ->
            val chosen = (list.firstOrNull { it.isChoose } ?: list.firstOrNull())?.lineId
            changeCdnResult.value = chosen != null && chosen != knownLineId
            knownLineId = chosen
        })
    }

    companion object {
        // The line the app last saw chosen, for this run of the app.
        private var knownLineId: String? = null
    }
}
