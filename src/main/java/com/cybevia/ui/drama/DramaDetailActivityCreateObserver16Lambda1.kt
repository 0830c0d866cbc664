/*
 * Dismisses loading, then opens the share popup with the poster url (empty when null) and a link
 * made of shareDramaUrl followed by dramaId.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.PosterImageBean
import com.cybevia.utils.CacheUtil

internal class DramaDetailActivityCreateObserver16Lambda1(
        private val activity: DramaDetailActivity
) : Function1<PosterImageBean, Unit> {
    override operator fun invoke(it: PosterImageBean) {
            activity.dismissLoading()
            // Logged-in users also get invite_id appended; for example, base "x?id=", dramaId 42
            // and invite 9 give "x?id=42&invite_id=9".
            if (CacheUtil.isLogin) {
                activity.showSharePop(
                    it.url ?: "",
                    "${it.shareDramaUrl}${activity.dramaId}&invite_id=${CacheUtil.getInviteId()}"
                )
            } else {
                activity.showSharePop(it.url ?: "", "${it.shareDramaUrl}${activity.dramaId}")
            }
    }
}
