// Stand-in for MagicIndicator (not served): where a title sits, and where its text sits inside it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData {
    var left = 0
    var top = 0
    var right = 0
    var bottom = 0
    var contentLeft = 0
    var contentRight = 0

    fun width(): Int = right - left
    fun horizontalCenter(): Int = left + width() / 2
}
