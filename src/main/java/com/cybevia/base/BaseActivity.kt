package com.cybevia.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the app's screens: the layout comes from the DB type argument, the ViewModel from VM
 * (see BaseVmDbActivity); adds the loading dialog that parseState and the ViewModels' requests use.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun showLoading(message: String) {
        if (isFinishing || isDestroyed) return
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(message)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // A dialog left open would leak the window.
        dismissLoading()
        super.onDestroy()
    }
}
