// Stand-in for DanmakuFlameMaster (not served): the danmaku clock's reading, given to DrawHandler.Callback.
package master.flame.danmaku.danmaku.model

class DanmakuTimer(@JvmField var currMillisecond: Long = 0L) {
    fun update(curr: Long): Long {
        val delta = curr - currMillisecond
        currMillisecond = curr
        return delta
    }
}
