/*
 * Factory object that creates and returns a new HomeBotListAdapter per call.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.HomeBotListAdapter

internal object HomeBotListAdapterFactory : () -> HomeBotListAdapter {
    override fun invoke(): HomeBotListAdapter {
        return HomeBotListAdapter()
    }
}
