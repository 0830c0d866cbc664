package com.cybevia.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A bottom popup with a ViewModel of type VM ([mViewModel]) that is also a LifecycleOwner, so it
 * observes LiveData with `observe(this)`. createObserver runs once, after the subclass's onCreate.
 * Observers are active while the popup shows and are removed when it is destroyed.
 */
abstract class BaseDialogViewModel<VM : BaseViewModel>(activity: AppCompatActivity) :
    BottomPopupView(activity), LifecycleOwner {

    private val owner = PopupViewModelOwner(this)
    private var observing = false

    val mViewModel: VM by lazy { owner.createViewModel(this) }

    override val lifecycle: Lifecycle get() = owner.registry

    /** Registers the popup's LiveData observers. */
    open fun createObserver() {}

    override fun onCreate() {
        super.onCreate()
        owner.moveTo(Lifecycle.State.CREATED)
    }

    override fun onShow() {
        super.onShow()
        // Here rather than in onCreate, so the subclass's onCreate body has run first.
        if (!observing) {
            observing = true
            createObserver()
        }
        owner.moveTo(Lifecycle.State.RESUMED)
    }

    override fun onDismiss() {
        super.onDismiss()
        owner.moveTo(Lifecycle.State.CREATED)
    }

    override fun onDestroy() {
        super.onDestroy()
        owner.moveTo(Lifecycle.State.DESTROYED)
    }
}
