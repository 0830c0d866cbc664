/*
 * Backs the invite pages: making a poster for a drama, loading invite images and rules, listing
 * invite records, and claiming the SVIP days that invites earn. Reads go straight to their
 * ResultState LiveData. The two claim calls post only true on success and show a toast on failure,
 * so their Boolean LiveData never hears of an error.
 */
package com.cybevia.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.cybevia.bean.InviteRecordListBean
import com.cybevia.bean.PosterImageBean
import com.cybevia.network.apiService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 邀请: invite posters and the SVIP days given for invites.
 */
class RequestInviteModel : BaseViewModel() {

    val generatePosterImageData = MutableLiveData<ResultState<PosterImageBean>>()
    val inviteImageData = MutableLiveData<ResultState<ArrayList<String>>>()
    val getInviteRuleConfigResult = MutableLiveData<ResultState<String>>()
    val giveVipNumResult = MutableLiveData<ResultState<Int>>()
    val fastReceiveResult = MutableLiveData<Boolean>()
    val receiveInviteResult = MutableLiveData<Boolean>()
    val inviteRecordListDataResult = MutableLiveData<ResultState<ArrayList<InviteRecordListBean>>>()

    fun generatePosterImage(dramaId: String) {
        request({ apiService.generatePosterImage(dramaId) }, generatePosterImageData)
    }

    fun getInviteImage() {
        request({ apiService.requestInviteImage() }, inviteImageData)
    }

    fun getInviteRuleConfig() {
        request({ apiService.getInviteRuleConfig() }, getInviteRuleConfigResult)
    }

    /** The invite records; the page shows them in one list, without paging. */
    fun getInviteRecordList() {
        // Asks for page 1 with 100 rows at once, so at most the first 100 records reach the page.
        // Only the rows are posted. No error handler is passed, so a failure posts nothing here.
        request({ apiService.getInviteRecordList(hashMapOf("pageNum" to "1", "pageSize" to "100")) }, {
            inviteRecordListDataResult.value = ResultState.onAppSuccess(it.rows)
        })
    }

    fun giveVipNum() {
        request({ apiService.giveVipNum() }, giveVipNumResult)
    }

    /** Claims every SVIP day waiting; true lets the page reload the count. */
    fun fastReceive() {
        // fastReceive sends no parameters. receiveInvite sends the caller's params unchanged.
        request({ apiService.fastReceive() }, { fastReceiveResult.value = true }, {
            com.cybevia.utils.ToastUtils.makeText(it.errorMsg)
        })
    }

    /** Claims one invite's days ([params]: its "id"). */
    fun receiveInvite(params: HashMap<String, String>) {
        request({ apiService.receiveInvite(params) }, { receiveInviteResult.value = true }, {
            com.cybevia.utils.ToastUtils.makeText(it.errorMsg)
        })
    }
}
