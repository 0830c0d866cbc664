// Stand-in for DanmakuFlameMaster (not served): a set of danmaku.
package master.flame.danmaku.danmaku.model

interface IDanmakus {
    fun addItem(item: BaseDanmaku): Boolean
    fun removeItem(item: BaseDanmaku): Boolean
    fun size(): Int
    fun isEmpty(): Boolean
    fun clear()
    /** A snapshot of the items, in the order they were added. */
    fun items(): List<BaseDanmaku>
}
