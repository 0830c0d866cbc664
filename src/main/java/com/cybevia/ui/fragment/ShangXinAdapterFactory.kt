/*
 * Zero-argument function object returning a newly constructed DramaHorizontalAdapter for every
 * call.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaHorizontalAdapter

internal object ShangXinAdapterFactory : () -> DramaHorizontalAdapter {
    override fun invoke(): DramaHorizontalAdapter {
        return DramaHorizontalAdapter()
    }
}
