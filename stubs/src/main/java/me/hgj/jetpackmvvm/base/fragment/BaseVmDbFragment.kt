// Stand-in for JetpackMvvm (not served): the fragment base with a ViewModel and a data binding.
package me.hgj.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Creates [mViewModel] from the VM type argument and [mDatabind] from the DB type argument (or
 * [layoutId]); runs initView, createObserver and initData once the view exists, and
 * [lazyLoadData] on the first onResume (the first time the page is shown).
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    // True until the first onResume has run lazyLoadData (once per fragment instance).
    private var isFirst = true

    /** A layout to inflate through DataBindingUtil; 0 means inflate the DB type argument. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    /** Loads the page's data the first time it becomes visible. */
    open fun lazyLoadData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val layout = layoutId()
        mDatabind = if (layout != 0) {
            DataBindingUtil.inflate(inflater, layout, container, false)
        } else {
            @Suppress("UNCHECKED_CAST")
            inflateBinding(typeArgument(this, ViewDataBinding::class.java) as Class<out DB>, inflater, container)
        }
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)] as VM
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(mViewModel)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /** Shows/hides this page's loading dialog for requests run by these ViewModels. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observeInFragment(this) { showLoading(it) }
            vm.loadingChange.dismissDialog.observeInFragment(this) { dismissLoading() }
        }
    }
}
