package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.TokenBean
import com.cybevia.network.apiService
import com.cybevia.utils.CacheUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The splash's token: a device token for this install, or a refreshed one for a logged-in user.
 * The token is kept here, since the splash only decides where to go next.
 */
class RequestLoginModel : BaseViewModel() {

    val getTokenResult = MutableLiveData<ResultState<TokenBean>>()
    val refreshTokenResult = MutableLiveData<ResultState<TokenBean>>()

    // Observed by the splash; nothing in the app requests it yet.
    val getBaseUrlResult = MutableLiveData<ResultState<ArrayList<String>>>()

    /** [outInviteId]: the inviter from an install link ("" for none). */
    fun getToken(androidId: String, channelId: String, outInviteId: String) {
        val map = hashMapOf("androidId" to androidId, "channelId" to channelId)
        if (outInviteId.isNotEmpty()) map["outInviteId"] = outInviteId
        request({ apiService.getToken(map) }, { keep(getTokenResult, it) }, {
            getTokenResult.value = ResultState.onAppError(it)
        })
    }

    fun refreshToken() {
        request({ apiService.refreshToken() }, { keep(refreshTokenResult, it) }, {
            refreshTokenResult.value = ResultState.onAppError(it)
        })
    }

    private fun keep(result: MutableLiveData<ResultState<TokenBean>>, token: TokenBean) {
        CacheUtil.setToken(token.token)
        result.value = ResultState.onAppSuccess(token)
    }
}
