/*
 * Returns a new DramaHotClassListAdapter on every call; no instance is shared.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaHotClassListAdapter

private object ClassListAdapterFactory : () -> DramaHotClassListAdapter {
    override fun invoke(): DramaHotClassListAdapter = DramaHotClassListAdapter()
}
