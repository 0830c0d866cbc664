package com.cybevia.base

import androidx.databinding.ViewDataBinding
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Base of the app's pages: layout and ViewModel from the type arguments, lazyLoadData on the first
 * time the page is shown (see BaseVmDbFragment), and the loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    private var loadingDialog: LoadingDialog? = null

    override fun showLoading(message: String) {
        val activity = activity ?: return
        if (activity.isFinishing) return
        (loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }).show(message)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /** A page with nothing to list keeps its (empty) list on screen; no separate empty view. */
    open fun showEmpty() {
        dismissLoading()
    }

    override fun onDestroyView() {
        dismissLoading()
        super.onDestroyView()
    }
}
