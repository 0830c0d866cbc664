/*
 * Error callback taking an AppException; its empty body changes no state and throws nothing.
 */
package com.cybevia.viewmodel.request

import me.hgj.jetpackmvvm.network.AppException

object BotLevelListError : (AppException) -> Unit {

    // Failures are deliberately ignored.
    override fun invoke(e: AppException) {
    }
}
