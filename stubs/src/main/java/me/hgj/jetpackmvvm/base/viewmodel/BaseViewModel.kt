// Stand-in for JetpackMvvm (not served): the ViewModel base with its loading-dialog signal.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {

    /** What the activity/fragment bases observe to show or hide the loading dialog. */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** Show the dialog with this message. */
        val showDialog by lazy { EventLiveData<String>() }
        /** Hide the dialog. */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
