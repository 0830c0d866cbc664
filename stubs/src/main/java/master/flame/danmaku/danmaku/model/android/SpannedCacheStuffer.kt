// Stand-in for DanmakuFlameMaster (not served): the stuffer for spanned (rich) text.
package master.flame.danmaku.danmaku.model.android

open class SpannedCacheStuffer : BaseCacheStuffer()
