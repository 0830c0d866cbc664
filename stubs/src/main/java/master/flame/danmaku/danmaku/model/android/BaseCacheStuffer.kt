// Stand-in for DanmakuFlameMaster (not served): how danmaku text is laid out; the view draws plain text itself.
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.BaseDanmaku

abstract class BaseCacheStuffer {
    abstract class Proxy {
        abstract fun prepareDrawing(danmaku: BaseDanmaku, fromWorkerThread: Boolean)
        abstract fun releaseResource(danmaku: BaseDanmaku)
    }
}
