// Stand-in for JetpackMvvm (not served): one-shot event LiveData used by the app's EventViewModel.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData whose observeInActivity/observeInFragment observers only get values set after
 * they registered, so a screen opened later does not replay an old event (a past login, a QQ
 * openid). Plain observe/observeForever keep LiveData's usual behaviour.
 */
open class EventLiveData<T> : MutableLiveData<T>() {

    // Counts every value set, so a late observer can skip the one already there.
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, fresh(observer))
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, fresh(observer))
    }

    private fun fresh(observer: Observer<in T>): Observer<T> {
        val seen = version
        return Observer { if (version > seen) observer.onChanged(it) }
    }
}
