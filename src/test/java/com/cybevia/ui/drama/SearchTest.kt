/*
 * Follows a search from the home page's hot-search ticker into SearchActivity, and then narrows
 * the results with a typed keyword. MainActivity starts without a login, and the test waits for
 * the home fragments and the ticker's two words before clicking the word currently shown. The
 * started intent is captured, checked for its keyword and used to build SearchActivity. The
 * results are read through dramas(), which keeps only known drama titles, so any other text in a
 * row does not affect the comparisons.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.widget.TextView
import com.cybevia.AppTest
import com.cybevia.ui.fragment.HomeChildFragment
import com.cybevia.ui.fragment.HomeFragment
import com.cybevia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Search (搜索), opened from the home page's hot-search ticker. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : AppTest() {
    /**
     * These titles are the filter for the result rows' texts, so every other label in a row is
     * ignored.
     */
    private val seedDramas = listOf("长安夜雨", "星海来信", "雾港谜案", "山居小记")

    @Test
    fun aHotSearchFromTheHomeListsTheMatchingDramaAndATypedWordNarrowsToItsDrama() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeChildFragment } }
        val ticker = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind.scSearch
        waitUntil { ticker.childCount == 2 } // the stand-in's two hot searches
        val word = (ticker.currentView as TextView).text.toString()
        // The ticker could be showing either hot word, so both are accepted.
        assertTrue(word, word in listOf("长安夜雨", "雾港谜案"))
        ticker.currentView.performClick()
        var open: Intent? = null
        // The intent is kept on the same poll that sees it, because nextStartedActivity returns
        // each intent only once.
        waitUntil(2000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { open = it } != null }
        assertEquals(SearchActivity::class.java.name, open?.component?.className)
        assertEquals(word, open!!.getStringExtra("keyword"))

        val search = Robolectric.buildActivity(SearchActivity::class.java, open).setup().get()
        waitUntil { dramas(search).isNotEmpty() }
        // Searching for the hot word returns exactly one drama, the one with that title.
        assertEquals(listOf(word), dramas(search))

        search.mDatabind.edSearch.setText("星海")
        search.mDatabind.tvSearch.performClick()
        // The partial word 星海 matches only 星海来信.
        waitUntil { dramas(search) == listOf("星海来信") }
        assertEquals(listOf("星海来信"), dramas(search))
    }

    /** The seed dramas the results list shows. */
    private fun dramas(search: SearchActivity) = texts(search.mDatabind.rvList).filter { it in seedDramas }
}
