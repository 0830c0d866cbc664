/*
 * Function-typed AppException callback whose invoke does nothing with the exception it receives.
 */
package com.cybevia.ui.fragment

import me.hgj.jetpackmvvm.network.AppException

class MineErrorObserver : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
