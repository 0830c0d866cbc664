/*
 * Creates a fresh HomeBotListAdapter each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.HomeBotListAdapter

object DramaDetailActivityHomeBotListAdapterProvider : Function0<HomeBotListAdapter> {
    override fun invoke() = HomeBotListAdapter()
}
