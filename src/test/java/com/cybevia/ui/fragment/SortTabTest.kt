package com.cybevia.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cybevia.AppTest
import com.cybevia.R
import com.cybevia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen's category tab (剧集). */
@RunWith(RobolectricTestRunner::class)
class SortTabTest : AppTest() {
    private val seedDramas = listOf("长安夜雨", "星海来信", "雾港谜案", "山居小记")

    @Test
    fun theCategoryTabListsTheDramasAndAClassThenAPriceNarrowsThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(500) { false }
        tab(main, "剧集").performClick()
        // the tab's page (the centre slot holds a second SortFragment, not shown)
        waitUntil { main.supportFragmentManager.fragments.any { it is SortFragment && it.isResumed } }
        assertEquals(1, main.mDatabind.mainViewpager.currentItem)
        val sort = main.supportFragmentManager.fragments.filterIsInstance<SortFragment>().single { it.isResumed }
        val list = sort.mDatabind.rvList
        waitUntil { dramas(list).size == 4 }
        assertEquals(seedDramas, dramas(list))

        waitUntil { texts(sort.mDatabind.rvClass).contains("现代") } // the classes come from the stand-in
        itemWith(sort.mDatabind.rvClass, "现代").performClick()
        waitUntil { dramas(list).size == 2 }
        assertEquals(listOf("星海来信", "山居小记"), dramas(list)) // classId 2
        assertEquals("现代 · 全部 · 综合", sort.mDatabind.tv1.text.toString())

        itemWith(sort.mDatabind.rvState, "免费").performClick()
        waitUntil { dramas(list).size == 1 }
        assertEquals(listOf("山居小记"), dramas(list)) // 星海来信 is for VIP members
    }

    /** The seed dramas [list] shows, row by row (scrolled to each, as the screen holds few rows). */
    private fun dramas(list: RecyclerView): List<String> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { i ->
        list.scrollToPosition(i)
        waitUntil(200) { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)?.let { texts(it.itemView).filter { t -> t in seedDramas } }.orEmpty()
    }

    /** The bottom tab (in the main screen's tab row) titled [title]. */
    private fun tab(main: MainActivity, title: String): View {
        val row = main.findViewById<RecyclerView>(R.id.rv_tab)
        return (0 until row.childCount).map { row.getChildAt(it) }.single { texts(it).contains(title) }
    }

    /** The list item of [list] that shows [text]. */
    private fun itemWith(list: RecyclerView, text: String): View {
        var t: View = all(list).single { it is TextView && it.text.toString() == text }
        while (t.parent !== list) t = t.parent as View
        return t
    }

    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
