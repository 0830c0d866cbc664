// Stand-in for DanmakuFlameMaster (not served): the text styles a DanmakuContext can pick.
package master.flame.danmaku.danmaku.model

interface IDisplayer {
    companion object {
        const val DANMAKU_STYLE_DEFAULT = -1
        const val DANMAKU_STYLE_NONE = 0
        const val DANMAKU_STYLE_SHADOW = 1
        const val DANMAKU_STYLE_STROKEN = 2
    }
}
