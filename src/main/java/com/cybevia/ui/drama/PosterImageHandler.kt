/*
 * Dismisses the loading indicator first. If the poster url is non-empty, it opens the share popup
 * with that image and a link built from shareDramaUrl plus dramaId.
 */
package com.cybevia.ui.drama

import com.cybevia.bean.PosterImageBean
import com.cybevia.utils.CacheUtil

internal class PosterImageHandler(private val activity: DramaSeriesPlay2Activity) : (PosterImageBean) -> Unit {
    override fun invoke(it: PosterImageBean) {
        activity.dismissLoading()
        if (it.url!!.isNotEmpty()) {
            // Logged-in users also get &invite_id= followed by CacheUtil.inviteId appended to the
            // link.
            if (CacheUtil.isLogin()) {
                activity.showSharePop(it.url!!, it.shareDramaUrl!! + activity.dramaId + "&invite_id=" + CacheUtil.inviteId)
            } else {
                activity.showSharePop(it.url!!, it.shareDramaUrl!! + activity.dramaId)
            }
        }
    }
}
