// Stand-in for JetpackMvvm (not served): finds the VM/DB classes a screen names in its supertype.
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * The first type argument, walking up from [owner]'s class, that is a subclass of [bound]
 * (e.g. TActivity : BaseActivity<BaseViewModel, ActivitySplashBinding> gives ActivitySplashBinding
 * for ViewDataBinding).
 */
internal fun <T> typeArgument(owner: Any, bound: Class<T>): Class<out T> {
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
            val raw = (arg as? ParameterizedType)?.rawType ?: arg
            if (raw is Class<*> && bound.isAssignableFrom(raw)) {
                @Suppress("UNCHECKED_CAST")
                return raw as Class<out T>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no ${bound.simpleName} type argument")
}

/** Inflates a binding through its generated static inflate(LayoutInflater, ViewGroup, boolean). */
internal fun <DB : ViewDataBinding> inflateBinding(
    type: Class<out DB>, inflater: LayoutInflater, parent: ViewGroup?
): DB {
    val inflate = type.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    @Suppress("UNCHECKED_CAST")
    return inflate.invoke(null, inflater, parent, false) as DB
}
