/*
 * Two views share the screen: vContent holds history, hot searches and recommendations, and the
 * refresh layout holds the results; showResults swaps between them. Every way of searching goes
 * through search: the keyboard action, tv_search, a history or hot chip, or the keyword extra.
 * search trims the word, stores it as keyword, saves it to history and asks dramaAllList for the
 * first page, and pull and load-more reuse keyword. History lives in the "search_history"
 * preferences as one newline-joined string.
 */
package com.cybevia.ui.drama

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.cybevia.R
import com.cybevia.base.BaseActivity
import com.cybevia.bean.BottomPositionBean
import com.cybevia.databinding.DramaSearchLayoutBinding
import com.cybevia.eventViewModel
import com.cybevia.ext.init
import com.cybevia.ext.loadListData
import com.cybevia.ui.adapter.DramaListAdapter
import com.cybevia.utils.CacheUtil
import com.cybevia.utils.MySystemUtils
import com.cybevia.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 搜索: before a search it shows the user's past searches, the hot searches and some
 * recommendations; a search lists the dramas whose name holds the keyword. The "keyword" extra
 * (a hot search tapped on the home page) searches at once.
 */
class SearchActivity : BaseActivity<BaseViewModel, DramaSearchLayoutBinding>(), View.OnClickListener {

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val historyAdapter by lazy { WordAdapter() }
    private val hotAdapter by lazy { WordAdapter() }
    private val recommendAdapter by lazy { DramaListAdapter() }
    private val resultAdapter by lazy { DramaListAdapter() }
    /**
     * The last searched word. Pull and load-more send it rather than the box's text, so editing
     * the box without searching keeps paging the old results.
     */
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        addLoadingObserve(requestHomeModel)

        mDatabind.rvHistory.init(FlexboxLayoutManager(this), historyAdapter)
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyAdapter.data[position]) }
        mDatabind.rvHot.init(FlexboxLayoutManager(this), hotAdapter)
        hotAdapter.setOnItemClickListener { _, _, position -> search(hotAdapter.data[position]) }
        mDatabind.rvRecommend.init(LinearLayoutManager(this), recommendAdapter)
        recommendAdapter.setOnItemClickListener { _, _, position -> openDrama(recommendAdapter.data[position].dramaId) }
        mDatabind.rvList.init(LinearLayoutManager(this), resultAdapter)
        resultAdapter.setEmptyView(R.layout.empty_layout)
        resultAdapter.setOnItemClickListener { _, _, position -> openDrama(resultAdapter.data[position].dramaId) }
        mDatabind.refresh.setOnRefreshListener { requestHomeModel.dramaAllList(true, keyword = keyword) }
        mDatabind.refresh.setOnLoadMoreListener { requestHomeModel.dramaAllList(false, keyword = keyword) }

        mDatabind.edSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(mDatabind.edSearch.text.toString())
                true
            } else false
        }
        // Clearing the box goes back to the history and hot lists.
        mDatabind.edSearch.doAfterTextChanged { if (it.isNullOrEmpty()) showResults(false) }
        // With no cached address the whole row is hidden, though the text is still set and reads
        // only the prefix.
        val h5 = CacheUtil.h5 ?: ""
        mDatabind.llH5.visibility = if (h5.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.tvH5.text = "保存网址永不失联：$h5"
        // Hidden here, and nothing on this page shows it again.
        mDatabind.rvSearch.visibility = View.GONE
        showHistory()
        // The page opens on the suggestions, before any search.
        showResults(false)
    }

    override fun initData() {
        requestHomeModel.queryHotSearchList()
        requestHomeModel.dramaRecommendList(true, hashMapOf("pageNum" to "1", "pageSize" to "5"))
        // An empty keyword extra is ignored instead of reaching search's toast.
        intent.getStringExtra("keyword")?.takeIf { it.isNotEmpty() }?.let { search(it) }
    }

    override fun createObserver() {
        requestHomeModel.queryHotSearchListResult.observe(this) { resultState ->
            parseState(resultState, { list ->
                hotAdapter.setList(list.map { it.keyword })
                // Hot words are shown as plain chips; an empty hot list hides the whole section.
                mDatabind.vHot.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            })
        }
        requestHomeModel.dramaRecommendListResult.observe(this) {
            // A failed recommendation reply keeps whatever the adapter already held, and the
            // section shows only if that is non-empty.
            if (it.isSuccess) recommendAdapter.setList(it.listData)
            mDatabind.vRecommend.visibility = if (recommendAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
        requestHomeModel.dramaAllListResult.observe(this) {
            loadListData(it, resultAdapter, mDatabind.refresh)
        }
    }

    private fun search(word: String) {
        val text = word.trim()
        // Blank or whitespace-only input toasts and leaves both the current view and keyword
        // unchanged.
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入搜索内容")
            return
        }
        keyword = text
        // A chip or the extra fills the box here. The text listener reacts only to empty text, so
        // this setText never flips back to the suggestions.
        if (mDatabind.edSearch.text.toString() != text) mDatabind.edSearch.setText(text)
        saveHistory(text)
        showResults(true)
        requestHomeModel.dramaAllList(true, keyword = text)
    }

    private fun showResults(show: Boolean) {
        mDatabind.refresh.visibility = if (show) View.VISIBLE else View.GONE
        mDatabind.vContent.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun openDrama(dramaId: String?) {
        startActivity(Intent(this, DramaDetailActivity::class.java).putExtra("dramaId", dramaId))
    }

    // The last 10 searches, newest first, kept on this device.
    private fun history(): List<String> =
        getSharedPreferences("search_history", MODE_PRIVATE).getString("words", "")!!
            .split('\n').filter { it.isNotEmpty() }

    private fun saveHistory(word: String) {
        // Newest first without duplicates, capped at 10: with history [b, a], searching "a" gives
        // [a, b], and an eleventh distinct word drops the oldest.
        val words = (listOf(word) + history().filter { it != word }).take(10)
        getSharedPreferences("search_history", MODE_PRIVATE).edit().putString("words", words.joinToString("\n")).apply()
        showHistory()
    }

    private fun showHistory() {
        val words = history()
        historyAdapter.setList(words)
        mDatabind.vHistory.visibility = if (words.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_search -> search(mDatabind.edSearch.text.toString())
            R.id.iv_history_del -> {
                // clear() empties the whole search_history file, which here holds only the "words"
                // key.
                getSharedPreferences("search_history", MODE_PRIVATE).edit().clear().apply()
                showHistory()
            }
            R.id.tv_copy -> {
                MySystemUtils.copyToClipboard(this, CacheUtil.h5 ?: "")
                ToastUtils.showShort("网址已复制")
            }
            // 分类: the category tab of the main screen.
            R.id.tv_class -> {
                eventViewModel.mainBottomPositionEvent.value = BottomPositionBean(1, "")
                finish()
            }
        }
    }

    /** A search word as a chip. */
    class WordAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_state_layout) {
        /**
         * One class serves both the history chips and the hot chips.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }
}
