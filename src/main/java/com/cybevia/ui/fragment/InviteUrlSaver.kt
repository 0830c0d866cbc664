/*
 * Stores each received invite link in CacheUtil, replacing the previous one.
 */
package com.cybevia.ui.fragment

import com.cybevia.utils.CacheUtil

/** 缓存邀请链接 */
internal object InviteUrlSaver : (String) -> Unit {
    override fun invoke(it: String) {
        CacheUtil.inviteUrl = it
    }
}
