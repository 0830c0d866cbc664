/*
 * Zero-argument factory that returns a new BdPointAdapter on every invocation.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.BdPointAdapter

internal object DdPointAdapterFactory : () -> BdPointAdapter {
    override fun invoke(): BdPointAdapter {
        return BdPointAdapter()
    }
}
