/*
 * Factory function object that returns a new DramaHorizontalAdapter on every call.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.DramaHorizontalAdapter

internal object DramaHorizontalAdapterInitializer : () -> DramaHorizontalAdapter {
    override fun invoke(): DramaHorizontalAdapter {
        return DramaHorizontalAdapter()
    }
}
