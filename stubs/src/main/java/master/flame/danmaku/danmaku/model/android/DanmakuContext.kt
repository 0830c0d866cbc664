// Stand-in for DanmakuFlameMaster (not served): the settings a DanmakuView draws with (chainable setters).
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.parser.DanmakuFactory

class DanmakuContext private constructor() {

    @JvmField
    val mDanmakuFactory = DanmakuFactory()

    // Read by the view; named apart from the chainable setters.
    internal var speedFactor = 1f
    internal var textScale = 1f
    internal var style = IDisplayer.DANMAKU_STYLE_DEFAULT
    internal var styleValue = 0f
    internal var margin = 0
    internal var maxLines: Map<Int, Int>? = null
    internal var overlapping: Map<Int, Boolean>? = null
    internal var mergeDuplicates = false
    internal var stuffer: BaseCacheStuffer? = null

    fun setCacheStuffer(cacheStuffer: BaseCacheStuffer?, proxy: BaseCacheStuffer.Proxy?) = apply { stuffer = cacheStuffer }

    fun setDanmakuStyle(style: Int, value: Float) = apply {
        this.style = style
        styleValue = value
    }

    fun setDuplicateMergingEnabled(enabled: Boolean) = apply { mergeDuplicates = enabled }

    /** Above 1 scrolls slower: the crossing time is multiplied by it. */
    fun setScrollSpeedFactor(factor: Float) = apply { speedFactor = factor }

    fun setScaleTextSize(scale: Float) = apply { textScale = scale }

    fun setMaximumLines(pairs: Map<Int, Int>?) = apply { maxLines = pairs }

    fun preventOverlapping(pairs: Map<Int, Boolean>?) = apply { overlapping = pairs }

    fun setDanmakuMargin(margin: Int) = apply { this.margin = margin }

    companion object {
        @JvmStatic
        fun create(): DanmakuContext = DanmakuContext()
    }
}
