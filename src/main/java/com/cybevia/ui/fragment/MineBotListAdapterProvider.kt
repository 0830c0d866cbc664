/*
 * Supplies a new MineBotListAdapter each time the function object is invoked.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.MineBotListAdapter

private object MineBotListAdapterProvider : () -> MineBotListAdapter {
    override fun invoke(): MineBotListAdapter {
        return MineBotListAdapter()
    }


}
