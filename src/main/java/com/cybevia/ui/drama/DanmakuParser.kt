/*
 * Danmaku parser whose parse always returns a new empty Danmakus, so it supplies no items.
 */
package com.cybevia.ui.drama

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuParser : BaseDanmakuParser() {
    override fun parse(): IDanmakus {
        return Danmakus()
    }

}
