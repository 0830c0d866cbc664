// Stand-in for DanmakuFlameMaster (not served): the source of a DanmakuView's first danmaku.
package master.flame.danmaku.danmaku.parser

import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext

abstract class BaseDanmakuParser {
    protected var mContext: DanmakuContext? = null
    private var danmakus: IDanmakus? = null

    protected abstract fun parse(): IDanmakus

    fun setConfig(config: DanmakuContext?): BaseDanmakuParser = apply { mContext = config }

    /** parse()'s result, parsed once. */
    fun getDanmakus(): IDanmakus = danmakus ?: parse().also { danmakus = it }
}
