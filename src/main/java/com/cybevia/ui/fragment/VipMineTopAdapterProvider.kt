/*
 * Supplies a new VipMineTopAdapter each time the function object is invoked.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.VipMineTopAdapter

private object VipMineTopAdapterProvider : () -> VipMineTopAdapter {
    override fun invoke(): VipMineTopAdapter {
        return VipMineTopAdapter()
    }


}
