/*
 * Returns a new HomeBdClassListAdapter on every call; no instance is shared.
 */
package com.cybevia.ui.fragment

import com.cybevia.ui.adapter.HomeBdClassListAdapter

private object BdClassAdapterFactory : () -> HomeBdClassListAdapter {
    override fun invoke(): HomeBdClassListAdapter = HomeBdClassListAdapter()
}
