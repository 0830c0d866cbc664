package com.cybevia.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * What the two popup bases share: a lifecycle for the popup (so its LiveData observers live and die
 * with it) and its own ViewModelStore, so mViewModel is the popup's, not the host activity's.
 */
internal class PopupViewModelOwner(owner: LifecycleOwner) {

    val registry = LifecycleRegistry(owner)
    private val store = ViewModelStore()

    /** A new VM of the popup's type argument, cleared (requests cancelled) when the popup ends. */
    fun <VM : BaseViewModel> createViewModel(popup: Any): VM {
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[vmClass(popup)] as VM
    }

    fun moveTo(state: Lifecycle.State) {
        if (registry.currentState == Lifecycle.State.DESTROYED) return
        registry.currentState = state
        if (state == Lifecycle.State.DESTROYED) store.clear()
    }

    // The first BaseViewModel type argument up the popup's class chain.
    private fun vmClass(popup: Any): Class<out BaseViewModel> {
        var type: Class<*>? = popup.javaClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
                if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) {
                    @Suppress("UNCHECKED_CAST")
                    return arg as Class<out BaseViewModel>
                }
            }
            type = type.superclass
        }
        return BaseViewModel::class.java
    }
}
