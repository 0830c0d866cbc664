/*
 * Opens the share popup with the first string in the list; an empty list opens nothing.
 */
package com.cybevia.ui.fragment

import kotlin.jvm.internal.Lambda

internal  class SharePopObserver(private val fragment: MineFragment) : Lambda<Unit>(1),Function1<ArrayList<String>, Unit> {
    override fun invoke(it: ArrayList<String>) {
        if (it.isNotEmpty()) {
            fragment.showSharePop(it[0])
        }
    }
}
