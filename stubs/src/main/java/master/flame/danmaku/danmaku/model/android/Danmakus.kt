// Stand-in for DanmakuFlameMaster (not served): a list-backed set of danmaku.
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus

class Danmakus : IDanmakus {
    /**
     * Keeps insertion order; the library's Danmakus sorts by time.
     */
    private val list = ArrayList<BaseDanmaku>()

    override fun addItem(item: BaseDanmaku): Boolean = list.add(item)
    override fun removeItem(item: BaseDanmaku): Boolean = list.remove(item)
    override fun size(): Int = list.size
    override fun isEmpty(): Boolean = list.isEmpty()
    override fun clear() = list.clear()
    override fun items(): List<BaseDanmaku> = list.toList()
}
