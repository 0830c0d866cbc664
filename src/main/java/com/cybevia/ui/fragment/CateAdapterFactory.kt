/*
 * Returns a new DramaHorizontalAdapter on every call; no instance is shared.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaHorizontalAdapter

private object CateAdapterFactory : () -> DramaHorizontalAdapter {
    override fun invoke(): DramaHorizontalAdapter = DramaHorizontalAdapter()
}
