/*
 * Creates a fresh DramaDetailsTagAdapter each time it is invoked.
 */
package com.cybevia.ui.drama

import com.cybevia.ui.adapter.DramaDetailsTagAdapter

object DramaDetailActivityDramaDetailsTagAdapterProvider :
    Function0<DramaDetailsTagAdapter> {
    override fun invoke() = DramaDetailsTagAdapter()
}
