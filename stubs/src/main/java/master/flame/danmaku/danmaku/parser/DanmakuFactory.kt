// Stand-in for DanmakuFlameMaster (not served): makes danmaku of a given type.
package master.flame.danmaku.danmaku.parser

import master.flame.danmaku.danmaku.model.BaseDanmaku

class DanmakuFactory {
    fun createDanmaku(type: Int): BaseDanmaku = BaseDanmaku(type)
}
