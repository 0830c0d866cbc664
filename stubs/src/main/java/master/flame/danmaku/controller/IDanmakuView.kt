// Stand-in for DanmakuFlameMaster (not served): the controls of a danmaku view.
package master.flame.danmaku.controller

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

interface IDanmakuView {
    val isPrepared: Boolean
    val isPaused: Boolean
    fun setCallback(callback: DrawHandler.Callback?)
    fun prepare(parser: BaseDanmakuParser?, config: DanmakuContext?)
    fun enableDanmakuDrawingCache(enable: Boolean)
    fun start()
    fun start(position: Long)
    fun pause()
    fun resume()
    fun seekTo(ms: Long?)
    fun addDanmaku(item: BaseDanmaku)
    fun clear()
    fun removeAllDanmakus(isClearDanmakusOnScreen: Boolean)
    fun show()
    fun hide()
    fun release()
    fun getCurrentTime(): Long
}
