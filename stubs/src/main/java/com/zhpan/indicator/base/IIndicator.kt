// Stand-in for ViewPagerIndicator (not served): what a banner tells its indicator.
package com.zhpan.indicator.base

interface IIndicator {
    fun setPageSize(pageSize: Int)
    fun setSliderColor(normalColor: Int, checkedColor: Int)
    fun setSliderGap(gap: Float)
    fun setSlideMode(slideMode: Int)
    fun onPageSelected(position: Int)
    fun notifyDataChanged()
}
