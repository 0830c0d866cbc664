// Stand-in for MagicIndicator (not served): supplies a CommonNavigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

abstract class CommonNavigatorAdapter {
    private val observers = ArrayList<() -> Unit>()

    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator?

    open fun getTitleWeight(context: Context, index: Int): Float = 1f

    /** Rebuilds the navigator(s) showing this adapter. */
    fun notifyDataSetChanged() {
        observers.toList().forEach { it() }
    }

    internal fun registerObserver(observer: () -> Unit) {
        observers.add(observer)
    }

    internal fun unregisterObserver(observer: () -> Unit) {
        observers.remove(observer)
    }
}
