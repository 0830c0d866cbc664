// Stand-in for JetpackMvvm (not served): the activity base with a ViewModel and a data binding.
package me.hgj.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import me.hgj.jetpackmvvm.base.inflateBinding
import me.hgj.jetpackmvvm.base.typeArgument
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Creates [mViewModel] from the VM type argument and [mDatabind] from the DB type argument (its
 * generated inflate), or from [layoutId] when a subclass gives one, then runs initView,
 * createObserver and initData in that order.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /** A layout to inflate through DataBindingUtil; 0 means inflate the DB type argument. */
    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    /** Registers the screen's LiveData observers. */
    open fun createObserver() {}

    /** Starts the screen's first loads. */
    open fun initData() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = createBinding()
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[typeArgument(this, BaseViewModel::class.java)] as VM
        initView(savedInstanceState)
        createObserver()
        registerUiChange()
        initData()
    }

    private fun createBinding(): DB {
        val layout = layoutId()
        if (layout != 0) return DataBindingUtil.setContentView(this, layout)
        @Suppress("UNCHECKED_CAST")
        val type = typeArgument(this, ViewDataBinding::class.java) as Class<out DB>
        return inflateBinding(type, layoutInflater, null).also { setContentView(it.root) }
    }

    private fun registerUiChange() {
        addLoadingObserve(mViewModel)
    }

    /** Shows/hides this screen's loading dialog for requests run by other ViewModels too. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observeInActivity(this) { showLoading(it) }
            vm.loadingChange.dismissDialog.observeInActivity(this) { dismissLoading() }
        }
    }
}
