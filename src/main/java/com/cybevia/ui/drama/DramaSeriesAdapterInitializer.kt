/*
 * Factory that creates a fresh DramaSeriesAdapter each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.DramaSeriesAdapter

internal object DramaSeriesAdapterInitializer : () -> DramaSeriesAdapter {
    override fun invoke(): DramaSeriesAdapter {
        return DramaSeriesAdapter()
    }
}
