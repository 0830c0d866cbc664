/*
 * Zero-argument factory producing a new DramaVerticalAdapter1 instance whenever it is invoked.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.DramaVerticalAdapter1

internal object FreeHotAdapterFactory : () -> DramaVerticalAdapter1 {
    override fun invoke(): DramaVerticalAdapter1 {
        return DramaVerticalAdapter1()
    }
}
