/*
 * Page-change callback that only forwards page selection to its base class.
 */
package com.cybevia.ui.drama

import androidx.viewpager2.widget.ViewPager2

class BannerPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
